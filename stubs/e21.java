// Stand-in for Compose ui's SemanticsPropertiesKt setter of the test tag.
package unnamed;

public final class e21 {
    private e21() {
    }

    public static void a(g21 config, String tag) {
        config.a(d21.TEST_TAG, tag);
    }
}
