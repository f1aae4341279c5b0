// Stand-in for Kotlin's Intrinsics (R8-merged holder): h is areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class o60 {
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
