// Stand-in for Compose UI's Handler.createAsync helper: delegates to android.os.Handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
