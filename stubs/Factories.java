// Stand-in for Compose UI's ComposeUiNode.Constructor: makes a layout node.
package unnamed;

public final class Factories {
    public static final CancelCheck CREATE = LayoutNode::new;
}
