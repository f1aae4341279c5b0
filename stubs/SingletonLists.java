// Stand-in for Kotlin's listOf(element) under its renamed name.
package unnamed;

import java.util.List;

public final class SingletonLists {
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
