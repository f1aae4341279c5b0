// Stand-in for Compose UI's ModifierNodeElement (NodeElement), SemanticsModifier (SemanticsProvider),
// SemanticsConfiguration (SemanticsConfig: properties by key, and the merge flag) and
// CoreSemanticsModifierNode (CoreSemanticsNode).
package unnamed;

import java.util.HashMap;

/** An element that creates its node once and updates it when an unequal element replaces it. */
abstract class NodeElement extends Element {
    NodeElement() {
        super(-1, null);
    }

    public abstract ElementNode create();

    public abstract void update(ElementNode node);
}

interface SemanticsProvider {
    SemanticsConfig getSemantics();
}

/**
 * Reading a key that is missing gives null here, whereas Compose's SemanticsConfiguration throws
 * on get.
 */
final class SemanticsConfig extends HashMap<Object, Object> {
    boolean mergeDescendants;
}

final class CoreSemanticsNode extends ElementNode {
    boolean mergeDescendants;
    final boolean isClearingSemantics;
    Callback1 properties;

    CoreSemanticsNode(boolean mergeDescendants, boolean isClearingSemantics, Callback1 properties) {
        this.mergeDescendants = mergeDescendants;
        this.isClearingSemantics = isClearingSemantics;
        this.properties = properties;
    }
}
