// Stand-in for Kotlin's outlined string concatenation helpers (R8-merged holder).
package unnamed;

public final class t2 {
    public static String g(String text, int value) {
        return text + value;
    }

    public static String i(String first, int value, String second, int value2) {
        return first + value + second + value2;
    }
}
