// Stand-in for a Compose semantics block's captured value: the test tag it sets.
package unnamed;

public final class zx0 {
    public final String a;

    public zx0(String a) {
        this.a = a;
    }
}
