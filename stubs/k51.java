// Stand-in for Compose runtime's SnapshotStateObserver.ObservedScopeMap: per scope, what it read under which token.
package unnamed;

import java.util.HashMap;

public final class k51 {
    public Object b;
    public int d;
    public qi0 c;
    public final Scopes f = new Scopes();

    // Stand-in for androidx.collection's MutableScatterMap of scope to reads.
    public static final class Scopes extends HashMap<Object, qi0> {
        public void l(Object scope, qi0 reads) {
            put(scope, reads);
        }
    }

    public k51(Object scope, int token) {
        this.b = scope;
        this.d = token;
    }

    public void b(Object value, int token, Object scope, qi0 reads) {
        // Only maps the value to its token in reads and ignores scope, unlike Compose, which also
        // indexes each value back to the scopes that read it.
        reads.put(value, token);
    }
}
