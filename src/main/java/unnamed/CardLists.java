/*
 * Turns a stored comma-separated line back into a list of Integer card ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CardLists {
    /** Card ids from a comma-separated line; an empty line is an empty list. */
    public static List parse(String line) {
        ArrayList ids = new ArrayList();
        if (line.isEmpty()) return ids;
        // The -1 limit keeps trailing empty pieces, so a trailing or doubled comma makes parseInt
        // throw NumberFormatException.
        for (String id : line.split(",", -1)) {
            ids.add(Integer.parseInt(id));
        }
        return ids;
    }
}
