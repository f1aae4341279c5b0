// Stand-in for Compose's rememberCoroutineScope result: the scope the table's gesture handlers launch in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class Lookup {
    public final CoroutineScope scope;

    public Lookup(CoroutineScope scope) {
        this.scope = scope;
    }
}
