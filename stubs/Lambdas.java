// Stand-in for Compose runtime's composableLambda: the body itself, called with (composer, changed).
package unnamed;

public final class Lambdas {
    public static Callback2 compose(int key, Object body, Composer composer) {
        return (Callback2) body;
    }
}
