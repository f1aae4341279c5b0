// Stand-in for Compose's MutableLongState (mutableLongStateOf) under its renamed name: g reads, h writes.
package unnamed;

public final class dq0 {
    public long a;

    public dq0(long value) {
        this.a = value;
    }

    public final long g() {
        return a;
    }

    public final void h(long value) {
        // Notifies the host on every write, even of an equal value, whereas Compose's long state
        // records no change for the same value.
        this.a = value;
        ComposeView.stateChanged();
    }
}
