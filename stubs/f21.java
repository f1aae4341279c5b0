// Stand-in for Compose ui's SemanticsPropertyKey.
package unnamed;

public final class f21 {
    public final String a;

    public f21(String a) {
        this.a = a;
    }
}
