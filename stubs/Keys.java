// Stand-in for Compose's Composer.Empty: the marker of a slot that holds no value yet.
package unnamed;

public final class Keys {
    public static final Object EMPTY = new Object();
}
