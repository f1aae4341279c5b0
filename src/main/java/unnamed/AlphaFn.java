package unnamed;

/** Graphics layer block: the popup stays opaque for most of its rise, then fades out. */
public final class AlphaFn implements Callback1 {
    public final AnimValue fade;
    public final byte kind;

    public AlphaFn(AnimValue fade, byte kind) {
        this.fade = fade;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((GraphicsLayer) layer).alpha = Math.min(1f, 4 * (1 - (Float) fade.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
