// Stand-in for Compose UI's align modifier element (an Alignment: horizontal and vertical bias, 0..1).
package unnamed;

public final class AlignElement extends Element {
    public AlignElement(Object alignment) {
        super(ALIGN, alignment);
    }
}
