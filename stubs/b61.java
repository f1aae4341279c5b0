// Stand-in for kotlinx.coroutines.Job under its renamed name: a cancels, b is isActive.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class b61 {
    public final Job job;

    public b61(Job job) {
        this.job = job;
    }

    public final void a(CancellationException cause) {
        job.cancel(cause);
    }

    public final boolean b() {
        return job.isActive();
    }
}
