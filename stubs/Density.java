// Stand-in for Compose UI's Density: fraction() is the density, toPx turns dp into px, toDp px into dp.
package unnamed;

public final class Density {
    public final float density;

    public Density(float density) {
        this.density = density;
    }

    public float fraction() {
        return density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public float toDp(float px) {
        return px / density;
    }
}
