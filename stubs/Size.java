// Stand-in for Compose UI's zIndex modifier element.
package unnamed;

public final class Size extends Element {
    public Size(float z) {
        super(Z, null, z);
    }
}
