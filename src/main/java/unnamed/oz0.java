package unnamed;

/**
 * Small functions picked by kind. Kind 24 writes a win record as one line, the form v1.k() reads.
 */
public final class oz0 implements Callback1 {
    public final byte kind;

    public oz0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        mg1 record = (mg1) value;
        return record.a + "," + record.b.name() + "," + record.c + "," + record.d + "," + record.e;
    }
}
