// Stand-in for androidx.collection's empty ScatterSet constant.
package unnamed;

public final class b01 {
    public static final yi0 a = new yi0();

    private b01() {
    }
}
