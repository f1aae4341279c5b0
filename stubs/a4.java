// Stand-in for Kotlin's CollectionsKt (R8-merged holder): A is listOf(vararg).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a4 {
    public static List A(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
