// Stand-in for Compose runtime's snapshot flow subscription: only its identity is used.
package unnamed;

public final class n21 {
}
