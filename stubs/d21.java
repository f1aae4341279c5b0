// Stand-in for Compose ui's SemanticsProperties: the keys used here.
package unnamed;

public final class d21 {
    public static final f21 K = new f21("ToggleableState");
    public static final f21 TEST_TAG = new f21("TestTag");

    private d21() {
    }
}
