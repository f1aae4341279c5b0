// Stand-in for R8-renamed Kotlin stdlib pieces: lastOrNull, toSet, emptySet, ranges, collectionSizeOrDefault,
// a throwing helper, kotlin.random.Random and XorWowRandom (Rng, Lcg); delegating to kotlin-stdlib.
package unnamed;

import java.util.*;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;

final class Lists {
    static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    static Set toSet(List list) {
        return CollectionsKt.toSet(list);
    }
}

final class Sets {
    static final Set EMPTY = SetsKt.emptySet();
}

final class CollectionUtils {
    static int sizeOrDefault(Iterable items) {
        // The fallback size is fixed at 10, whereas Kotlin's collectionSizeOrDefault takes the
        // default as an argument.
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}

final class Asserts {
    static void fail() {
        throw new NoSuchElementException();
    }
}

final class Ranges {
    static IntRange of(int from, int until) {
        return new IntRange(from, until - 1);
    }
}

final class IntRange implements Iterable<Integer> {
    final int first;
    final int last;

    IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public IntRangeIterator iterator() {
        return new IntRangeIterator(first, last);
    }
}

final class IntRangeIterator implements java.util.Iterator<Integer> {
    boolean hasNext;
    int next;
    final int last;

    IntRangeIterator(int first, int last) {
        next = first;
        this.last = last;
        hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        int value = next++;
        hasNext = value < last;
        return value;
    }
}

abstract class Rng {
    abstract float next();

    abstract int nextInt(int until);
}

final class Lcg extends Rng {
    final Random random;

    Lcg(int seed1, int seed2) {
        random = RandomKt.Random((long) seed2 << 32 | seed1 & 0xFFFFFFFFL);
    }

    @Override
    float next() {
        return random.nextFloat();
    }

    @Override
    int nextInt(int until) {
        return random.nextInt(until);
    }
}
