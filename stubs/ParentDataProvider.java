// Stand-in for Compose UI's ParentDataModifierNode.
package unnamed;

public interface ParentDataProvider {
    Object modifyParentData(Object parentData);
}
