// Stand-in for Compose foundation's ScrollState: the scroll value, its maximum and the carried fraction.
package unnamed;

public final class q01 {
    public final cq0 a;
    public final cq0 f;
    public float g;

    public q01(int value, int maximum) {
        this.a = new cq0(value);
        this.f = new cq0(maximum);
    }
}
