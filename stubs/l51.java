// Stand-in for Compose runtime's SnapshotStateObserver: the lock over its scope maps and the current map.
package unnamed;

public final class l51 {
    public final Object g = new Object();
    public k51 i;
}
