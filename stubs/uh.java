// Stand-in for Kotlin's CollectionsKt (R8-merged holder): T is toCollection.
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class uh {
    public static Collection T(Iterable items, Collection destination) {
        return CollectionsKt.toCollection(items, destination);
    }
}
