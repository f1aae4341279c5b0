/*
 * Two-layer preference access. The inner Store wraps SharedPreferences for h and m, and the outer
 * Store wraps the inner one and parses its "wins" string in k().
 */
package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;

/**
 * The store. Over SharedPreferences (g) it reads (h) and writes (m) strings; the outer store's g is
 * that inner store, and k() reads the win records from it.
 */
public final class Store {
    public final Object g;

    public Store(Object g) {
        this.g = g;
    }

    public final String h(String key) {
        // A missing key gives null.
        return ((SharedPreferences) g).getString(key, null);
    }

    /**
     * apply() makes the value visible in memory at once and writes it to disk asynchronously.
     */
    public final void m(String key, String value) {
        ((SharedPreferences) g).edit().putString(key, value).apply();
    }

    // One record a line, as RecordLine kind 24 writes it; unreadable lines are skipped.
    public final List k() {
        ArrayList records = new ArrayList();
        // k() needs g to be a Store, so it is called on the outer layer.
        String text = ((Store) g).h("wins");
        // With no wins saved the list is empty.
        if (text == null) return records;
        for (String line : text.split("\n")) {
            // A short line, a bad number or an unknown level name each throws a RuntimeException,
            // so "junk" is dropped while "1,MEDIUM,5000,3,999" parses.
            try {
                String[] f = line.split(",");
                records.add(new WinRecord(Long.parseLong(f[0]), Difficulty.valueOf(f[1]), Long.parseLong(f[2]),
                        Integer.parseInt(f[3]), Integer.parseInt(f[4])));
            } catch (RuntimeException e) {
                // a damaged line is left out
            }
        }
        return records;
    }
}
