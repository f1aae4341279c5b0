// Stand-in for Compose's MutableState (mutableStateOf with structural equality) under its renamed name.
package unnamed;

public final class fq0 implements StateHolder {
    public Object a;

    public fq0(Object value) {
        this.a = value;
    }

    @Override
    public final Object getValue() {
        return a;
    }

    public final void setValue(Object value) {
        this.a = value;
    }
}
