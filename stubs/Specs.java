// Stand-in for Compose animation specs, reduced to their duration in ms (spring(0.4) settles in about 300).
package unnamed;

public final class Specs {
    public static final Object defaultSpec = "top";

    public static Object tween(float dampingRatio, float stiffness, Object threshold, int defaults) {
        return 300;
    }

    public static Object repeatable(int durationMillis, int defaults, Object easing) {
        return durationMillis;
    }
}
