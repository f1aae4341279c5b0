// Stand-in for Compose ui's platform autofill value wrapper (AutofillValue on Android).
package unnamed;

import android.view.autofill.AutofillValue;

public final class a5 {
    public final AutofillValue a;

    public a5(AutofillValue a) {
        this.a = a;
    }
}
