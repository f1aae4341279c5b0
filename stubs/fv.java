// Stand-in for Kotlin's EnumEntries type under a second renamed name (the type of Difficulty's entries).
package unnamed;

public final class fv extends v {
    public fv(Object[] entries) {
        super(entries);
    }
}
