/*
 * Its three constants key WinSummary.ranks and select the comparator in Rankings; ENTRIES lists
 * them in declared order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The ranked record categories: fastest time, fewest moves, highest score.
 */
public enum RecordCategory {
    TIME,
    MOVES,
    SCORE;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
