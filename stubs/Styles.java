// Stand-in for Compose UI's alignments (bias pairs) and ComposeUiNode's setters.
package unnamed;

public final class Styles {
    public static final float[] shape = {0f, 0f};
    public static final float[] image = {0f, 0f};
    public static final float[] centerHorizontally = {0.5f, 1f};
    public static final Callback2 setMeasurePolicy = (n, v) -> ((LayoutNode) n).policy = (LayoutPolicy) v;
    public static final Callback2 setLocals = (n, v) -> ((LayoutNode) n).locals = v;
    public static final Callback2 setKeyHash = (n, v) -> ((LayoutNode) n).keyHash = v;
    public static final Callback2 setModifier = (n, v) -> ((LayoutNode) n).modifier = (Modifier) v;
}
