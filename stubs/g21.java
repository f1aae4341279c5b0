// Stand-in for Compose ui's SemanticsConfiguration: a map of semantics keys to values.
package unnamed;

import java.util.LinkedHashMap;

public final class g21 extends LinkedHashMap<f21, Object> {
    public void a(f21 key, Object value) {
        put(key, value);
    }
}
