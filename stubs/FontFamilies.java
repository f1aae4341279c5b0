// Stand-in for Compose UI's FontWeight constants (SemiBold, Bold).
package unnamed;

public final class FontFamilies {
    public static final Object primary = 600;
    public static final Object display = 700;
}
