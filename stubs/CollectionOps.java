// Stand-in for Kotlin's collection helpers lastOrNull and toIntArray under their renamed names.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static int[] toIntArray(List list) {
        return kotlin.collections.CollectionsKt.toIntArray((Collection<Integer>) list);
    }
}
