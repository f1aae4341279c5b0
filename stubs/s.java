// Stand-in for Kotlin's AbstractList.IteratorImpl (R8-merged kind class; kind 0 is the index iterator).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class s implements Iterator {
    public final List a;
    public final byte kind;
    public int b;

    public s(List list, byte kind) {
        this.a = list;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return b < a.size();
    }

    @Override
    public final Object next() {
        // Past the end this throws the list's IndexOutOfBoundsException, not the
        // NoSuchElementException that Kotlin's iterator throws.
        return a.get(b++);
    }
}
