package unnamed;

/** Where a card lies: position (px), face, z layer, pile, index in the pile (peak: cell). */
public final class CardSlot {
    public final long pos;
    public final boolean faceUp;
    public final float layer;
    public final CardKind kind;
    public final int index;
    /** The peak cell plus one (0 off the peaks). */
    public final int number;

    public CardSlot(long pos, boolean faceUp, float layer, CardKind kind, int index, int number) {
        this.pos = pos;
        this.faceUp = faceUp;
        this.layer = layer;
        this.kind = kind;
        this.index = index;
        this.number = number;
    }
}
