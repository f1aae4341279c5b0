// Stand-in for Kotlin's two-argument function type under an R8 name: the animate block (value, velocity).
package unnamed;

public interface n4 {
    Object e(Object value, Object velocity);
}
