/*
 * Stores a set of longs in the parallel keys and used arrays.
 */
package unnamed;

/** Open-addressing set of longs: `used` marks the filled slots of `keys`. The solver grows it. */
public final class LongBoolHashTable {
    public long[] keys;
    public boolean[] used;
    public int size;

    /** Adds `key` with the solver's hash and linear probing; the table is not grown here. */
    public final void insert(long key) {
        // keys.length must be a power of two, so the mask keeps each probe in range and cycles
        // through every slot. A free slot must exist, or the probe loop never ends.
        int mask = keys.length - 1;
        long hash = -7046029254386353131L * key;
        int index = (int) (hash ^ hash >>> 29) & mask;
        // A key that is already present returns here without changing size.
        while (used[index]) {
            if (keys[index] == key) {
                return;
            }
            index = index + 1 & mask;
        }
        used[index] = true;
        keys[index] = key;
        size++;
    }
}
