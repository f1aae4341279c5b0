// Stand-in for androidx.collection's MutableObjectIntMap.
package unnamed;

import java.util.HashMap;

public final class qi0 extends HashMap<Object, Integer> {
}
