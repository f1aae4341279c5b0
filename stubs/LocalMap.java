// Stand-in for Compose's CompositionLocalMap: the locals a node was composed with.
package unnamed;

import java.util.HashMap;

public final class LocalMap extends HashMap<Object, Object> {
}
