/*
 * Composable that emits one layout node and composes measurePolicy's content inside it. It extends
 * modifier with a size element and surface semantics, then applies a surface colored from seed and
 * elevation with borderWidth converted to pixels, and finally click handling with a ripple
 * indication. It creates or reuses the node and writes the node's measure policy, locals, key hash
 * and modifier. When skipping returns false, the whole group is skipped instead.
 */
package unnamed;

public final class ContentLayout implements Callback2 {
    public final Modifier modifier;
    public final InteractionHandle alignment;
    public final ShapeStyle style;
    public final long seed;
    public final float elevation;
    public final boolean clip;
    public final CancelCheck shape;
    public final float borderWidth;
    public final ComposableBlock measurePolicy;

    public ContentLayout(Modifier modifier, InteractionHandle alignment, ShapeStyle style, long seed, float elevation, boolean clip, CancelCheck shape, float borderWidth, ComposableBlock measurePolicy) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.style = style;
        this.seed = seed;
        this.elevation = elevation;
        this.clip = clip;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The composer receives false as the second argument only when (changed & 3) == 2.
        if (composer.skipping(changed & 1, (changed & 3) != 2)) {
            LocalKey sizeLocal = InteractiveSizeLocals.LOCAL;
            InteractiveSizeElement sizeElement = InteractiveSizeElement.INSTANCE;
            Modifier sized = this.modifier.merge(sizeElement);
            LocalRef rippleLocal = Ripples.LOCAL_CONFIG;
            RippleConfig rippleConfig = ((RippleConfigHolder) composer.consume(rippleLocal)).config;
            Modifier withSemantics = sized.merge(SurfaceSemantics.ELEMENT);
            long color = Surfaces.surfaceColor(this.seed, this.elevation, composer);
            // The current density from the composition locals converts borderWidth to pixels with
            // toPx.
            float borderPx = ((Density) composer.consume(Locals.DENSITY)).toPx(this.borderWidth);
            ShapeStyle style = this.style;
            Modifier surface = Surfaces.surface(withSemantics, style, color, null, borderPx);
            RippleConfig rippleConfig1 = ((RippleConfigHolder) composer.consume(rippleLocal)).config;
            IndicationSpec indication = Ripples.create(false, 0.0F, style, 215);
            Modifier decorated = CommonUtils.decorate(Clickables.clickable(surface, this.alignment, indication, this.clip, null, this.shape, 24));
            // The node's measure policy comes from Shapes.clip applied to Styles.shape, not from
            // any constructor field.
            LayoutPolicy policy = Shapes.clip(Styles.shape, true);
            // The compound key hash and the local scope are read before the node is created, then
            // stored on it below.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalScope();
            Modifier materialized = Helpers.wrapLayout(composer, decorated);
            composer.inspectable();
            // While inserting, a new node is made with Factories.CREATE; on recomposition the
            // existing node is reused and the following sets update it.
            if (composer.inserting) {
                composer.createNode(Factories.CREATE);
            } else {
                composer.useNode();
            }

            StateUtils.set(Styles.setMeasurePolicy, composer, policy);
            StateUtils.set(Styles.setLocals, composer, locals);
            Integer keyHash = hashCode;
            StateUtils.set(Styles.setKeyHash, composer, keyHash);
            StateUtils.end(composer);
            StateUtils.set(Styles.setModifier, composer, materialized);
            Integer zero = 0;
            // Children compose inside this node. `endGroup(true)` then closes the node group.
            this.measurePolicy.invoke(composer, zero);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
