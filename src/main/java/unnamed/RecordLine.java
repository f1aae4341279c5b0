/*
 * Writes a WinRecord as comma-separated finishedAt, level name, elapsed, moves and score; this is
 * the order Store.k() parses, and name() is what Difficulty.valueOf reads back.
 */
package unnamed;

/**
 * Small functions picked by kind. Kind 24 writes a win record as one line, the form Store.k() reads.
 */
public final class RecordLine implements Callback1 {
    public final byte kind;

    public RecordLine(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        WinRecord record = (WinRecord) value;
        return record.finishedAt + "," + record.level.name() + "," + record.elapsed + "," + record.moves + ","
                + record.score;
    }
}
