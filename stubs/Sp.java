// Stand-in for Compose UI's TextUnit (sp): the plain sp count.
package unnamed;

public final class Sp {
    public static long sp(int value) {
        return value;
    }
}
