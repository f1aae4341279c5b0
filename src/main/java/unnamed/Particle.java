package unnamed;

/** A card's place after a win: position (px), tilt in degrees, order. */
public final class Particle {
    public final PackedOffset position;
    public final Float angle;
    public final Integer order;

    public Particle(PackedOffset position, Float angle, Integer order) {
        this.position = position;
        this.angle = angle;
        this.order = order;
    }
}
