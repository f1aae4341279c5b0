package unnamed;

/** Offset block of the popup: a three-card-wide box centred on its anchor card, rising as it fades. */
public final class Dynamic implements Callback1 {
    public final long anchor;
    public final Geometry geometry;
    public final AnimValue fade;
    public final Density density;

    public Dynamic(long anchor, Geometry geometry, AnimValue fade, Density density) {
        this.anchor = anchor;
        this.geometry = geometry;
        this.fade = fade;
        this.density = density;
    }

    @Override
    public Object invoke(Object d) {
        float rise = density.toPx(36) * (Float) fade.getValue();
        return Packed.of(Packed.x(anchor) - geometry.fieldX, Packed.y(anchor) + geometry.fieldY * 0.3f - rise);
    }
}
