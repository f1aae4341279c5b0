// Stand-in for androidx.collection's MutableScatterSet.
package unnamed;

import java.util.LinkedHashSet;

public final class yi0 extends LinkedHashSet<Object> {
    public boolean a(Object element) {
        return add(element);
    }
}
