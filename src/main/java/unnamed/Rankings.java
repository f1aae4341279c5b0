/*
 * Builds a leaderboard: it filters the WinRecords by level, sorts them by the category's measure
 * and keeps the first ten.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Rankings {
    /**
     * The top ten records of a category, best first, of one level when level is given. The sort is
     * stable, so an older record wins a tie.
     */
    public static List topTen(List entries, RecordCategory category, Difficulty level) {
        ArrayList list = new ArrayList();
        for (Object entry : entries) {
            if (level == null || ((WinRecord) entry).level == level) list.add(entry);
        }
        list.sort((x, y) -> {
            WinRecord first = (WinRecord) x;
            WinRecord second = (WinRecord) y;
            // Time and moves sort ascending, and score sorts descending because its operands are
            // swapped; e.g. scores 90, 120, 120 give 120, 120, 90.
            return category == RecordCategory.TIME ? Long.compare(first.elapsed, second.elapsed)
                    : category == RecordCategory.MOVES ? Integer.compare(first.moves, second.moves)
                    : Integer.compare(second.score, first.score);
        });
        // The copy detaches the ten from the full list; with ten or fewer, the filtered list
        // itself is returned.
        return list.size() > 10 ? new ArrayList(list.subList(0, 10)) : list;
    }
}
