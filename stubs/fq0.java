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

    /** A changed value recomposes the host. */
    public final void setValue(Object value) {
        boolean changed = !o60.h(a, value);
        this.a = value;
        if (changed) {
            ComposeView.stateChanged();
        }
    }
}
