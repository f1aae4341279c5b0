// Stand-in for Compose runtime's SingleSubscriptionSnapshotFlowManager: its subscription and the objects it watches.
package unnamed;

public final class a41 {
    public final n21 f;
    public yi0 e;
    public Object c;

    public a41(n21 f) {
        this.f = f;
    }
}
