package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;

/**
 * The store. Over SharedPreferences (g) it reads (h) and writes (m) strings; the outer store's g is
 * that inner store, and k() reads the win records from it.
 */
public final class v1 {
    public final Object g;

    public v1(Object g) {
        this.g = g;
    }

    public final String h(String key) {
        return ((SharedPreferences) g).getString(key, null);
    }

    public final void m(String key, String value) {
        ((SharedPreferences) g).edit().putString(key, value).apply();
    }

    // One record a line, as oz0 kind 24 writes it; unreadable lines are skipped.
    public final List k() {
        ArrayList records = new ArrayList();
        String text = ((v1) g).h("wins");
        if (text == null) return records;
        for (String line : text.split("\n")) {
            try {
                String[] f = line.split(",");
                records.add(new mg1(Long.parseLong(f[0]), qp.valueOf(f[1]), Long.parseLong(f[2]),
                        Integer.parseInt(f[3]), Integer.parseInt(f[4])));
            } catch (RuntimeException e) {
                // a damaged line is left out
            }
        }
        return records;
    }
}
