// Stand-in for Compose's MutableIntState (mutableIntStateOf) under its renamed name: g reads, h writes.
package unnamed;

public final class cq0 {
    public int a;

    public cq0(int value) {
        this.a = value;
    }

    public final int g() {
        return a;
    }

    public final void h(int value) {
        // Notifies the host on every write, even of an equal value, whereas Compose's int state
        // records no change for the same value.
        this.a = value;
        ComposeView.stateChanged();
    }
}
