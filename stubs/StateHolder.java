// Stand-in for Compose's State<T> (androidx.compose.runtime.State): a read-only observable value.
package unnamed;

public interface StateHolder {
    Object getValue();
}
