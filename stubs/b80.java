// Stand-in for Compose ui's ColorFilter: compared by value.
package unnamed;

public final class b80 {
    public final long a;

    public b80(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b80 && ((b80) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
