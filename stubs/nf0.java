// Stand-in for Kotlin's MapsKt (R8-merged holder): O is mapCapacity.
package unnamed;

import kotlin.collections.MapsKt;

public final class nf0 {
    public static int O(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
