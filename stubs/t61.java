// Stand-in for Kotlin's StringsKt (R8-merged holder): a0 is split(vararg delimiters).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class t61 {
    public static List a0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
