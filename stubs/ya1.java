// Stand-in for Compose ui's ToggleableState.
package unnamed;

public enum ya1 {
    On, Off
}
