// Stand-in for Kotlin's CollectionsKt (R8-merged holder): plus, toSet, joinToString, take, last.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ph {
    public static ArrayList f0(Collection first, Iterable second) {
        return (ArrayList) CollectionsKt.plus(first, second);
    }

    public static ArrayList e0(Collection first, Object element) {
        return (ArrayList) CollectionsKt.plus(first, element);
    }

    public static Set m0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    // joinToString$default: mask bit 2 defaults the prefix, 4 the postfix, 32 the transform.
    public static String b0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Mask bit 1 is not checked, so the separator is always used as passed, whereas Kotlin's
        // default method would replace it with ", ".
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List h0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static Object c0(List items) {
        return CollectionsKt.last(items);
    }
}
