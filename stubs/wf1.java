// Stand-in for androidx.lifecycle.ViewModel under its renamed name: its scope, onCleared (d) and clear.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class wf1 {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public void d() {
    }

    public final void clear() {
        CoroutineScopeKt.cancel(scope, null);
        d();
    }
}
