// Stand-in for Kotlin's EnumEntriesList (an enum's entries as a List) under its renamed name.
package unnamed;

import java.util.AbstractList;

public class v extends AbstractList {
    public final Object[] a;

    public v(Object[] entries) {
        this.a = entries;
    }

    @Override
    public final Object get(int index) {
        return a[index];
    }

    @Override
    public final int size() {
        return a.length;
    }
}
