package unnamed;

/** Graphics layer block: scales by the animated value (the streak label). */
public final class ScaleFn implements Callback1 {
    public final AnimFloat scale;
    public final byte kind;

    public ScaleFn(AnimFloat scale, byte kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        GraphicsLayer g = (GraphicsLayer) layer;
        g.scaleX = (Float) scale.getValue();
        g.scaleY = g.scaleX;
        return kotlin.Unit.INSTANCE;
    }
}
