// Stand-in for Kotlin's CollectionsKt (R8-merged holder): R is collectionSizeOrDefault(10).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class qh {
    public static int R(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
