// Stand-in for the material theme's colour holder.
package unnamed;

public final class Palette {
    public static final long highlight = Colors.of(0xFFFFD54F);
}
