package unnamed;

/** Offset block: a fixed position (px), rounded to whole pixels (kind 1 the count label, 2 the stats). */
public final class Bound implements Callback1 {
    public final long pos;
    public final byte kind;

    public Bound(long pos, byte kind) {
        this.pos = pos;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return Packed.of(Math.round(Packed.x(pos)), Math.round(Packed.y(pos)));
    }
}
