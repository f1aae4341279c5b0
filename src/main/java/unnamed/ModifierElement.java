/*
 * Semantics modifier element holding enabled and spec. create builds a CoreSemanticsNode from
 * them, and update copies both onto an existing node. getSemantics builds a fresh config with
 * mergeDescendants set from enabled and then passes it to spec.
 */
package unnamed;

public final class ModifierElement extends NodeElement implements SemanticsProvider {
    public final boolean enabled;
    public final Callback1 spec;

    public ModifierElement(Callback1 spec, boolean enabled) {
        this.enabled = enabled;
        this.spec = spec;
    }

    @Override
    public final SemanticsConfig getSemantics() {
        SemanticsConfig config = new SemanticsConfig();
        config.mergeDescendants = this.enabled;
        // spec runs after mergeDescendants is set, so any value it writes there takes precedence.
        this.spec.invoke(config);
        return config;
    }

    @Override
    public final ElementNode create() {
        return new CoreSemanticsNode(this.enabled, false, this.spec);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ModifierElement) {
                ModifierElement element = (ModifierElement) other;
                // spec is compared by reference; hashCode agrees with this, and for enabled true
                // it gives 1231 * 31 + spec.hashCode().
                if (this.enabled == element.enabled && this.spec == element.spec) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final void update(ElementNode node) {
        CoreSemanticsNode semanticsNode = (CoreSemanticsNode) node;
        semanticsNode.mergeDescendants = this.enabled;
        semanticsNode.properties = this.spec;
    }

    @Override
    public final int hashCode() {
        int enabledHash = Boolean.hashCode(this.enabled);
        return enabledHash * 31 + this.spec.hashCode();
    }
}
