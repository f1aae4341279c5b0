// Stand-in for Kotlin's emptyList() under its renamed name.
package unnamed;

import java.util.List;

public final class EmptyCollections {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();
}
