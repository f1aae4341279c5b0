/*
 * Lists the three levels with their rule flags; GameRules.adjacent reads wrapAround to allow K and
 * A to connect.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Difficulty: a title, whether all peak cards lie face up, whether K and A connect. */
public enum Difficulty {
    EASY("Easy", true, true),
    MEDIUM("Medium", false, true),
    HARD("Hard", false, false);

    /**
     * ENTRIES exposes the constants as Kotlin enum entries, in declaration order.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String title;
    public final boolean openCards;
    public final boolean wrapAround;

    Difficulty(String title, boolean openCards, boolean wrapAround) {
        this.title = title;
        this.openCards = openCards;
        this.wrapAround = wrapAround;
    }
}
