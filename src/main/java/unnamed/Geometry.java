/*
 * Computes pixel positions for the table from its width and density. cardPos places the board
 * cells in four overlapping rows, and stockPos and wastePos place the two piles below them.
 * CardSlot, CardKind and Particle are the per-card placement records built from these positions.
 */
package unnamed;

/**
 * The table's layout in px, from its size and the density: ten cards fit across; peak rows overlap
 * by half a card; the stock and waste sit on the row below (offsetY).
 */
public final class Geometry {
    public final float width;
    public final float height;
    public final float fieldX;
    public final float fieldY;
    public final float offsetY;
    public final float stepY;
    public final float left;
    public final float top;

    public Geometry(float width, float height, float density) {
        this.width = width;
        this.height = height;
        // Example: width 1040 gives fieldX 100, fieldY 140 and left 20, which leaves 20 px margins
        // on each side.
        fieldX = width / 10.4f;
        fieldY = fieldX * 1.4f;
        left = (width - 10 * fieldX) / 2;
        top = 8 * density;
        // This works out to top plus three card heights. The last board row starts at 1.5 and ends
        // at 2.5, leaving half a card of gap above the piles.
        offsetY = top + 1.5f * fieldY + fieldY + 0.5f * fieldY;
        stepY = 1.5f * density;
    }

    public long cardPos(int i) {
        float column;
        int row;
        if (i < 3) {
            row = 0;
            // Peak tops sit at columns 1.5, 4.5 and 7.5, centred over their two covering cards.
            column = 3 * i + 1.5f;
        } else if (i < 9) {
            row = 1;
            column = 3 * ((i - 3) / 2) + 1 + (i - 3) % 2;
        } else if (i < 18) {
            row = 2;
            column = i - 9 + 0.5f;
        } else {
            row = 3;
            // With fieldX 100 and left 20, cell 27 lands at x 920 and its right edge reaches 1020.
            column = i - 18;
        }
        // Each row is half a card height below the one above, so neighbouring rows overlap.
        return Packed.of(left + column * fieldX, top + row * 0.5f * fieldY);
    }

    public long stockPos() {
        return Packed.of(left + 2.6f * fieldX, offsetY);
    }

    public long wastePos() {
        return Packed.of(left + 4f * fieldX, offsetY);
    }
}

/** Where a card lies: position (px), face, z layer, pile, index in the pile (peak: cell). */
final class CardSlot {
    final long pos;
    final boolean faceUp;
    final float layer;
    final CardKind kind;
    final int index;

    CardSlot(long pos, boolean faceUp, float layer, CardKind kind, int index, int number) {
        this.pos = pos;
        this.faceUp = faceUp;
        this.layer = layer;
        this.kind = kind;
        this.index = index;
    }
}

/** The pile a card lies in. */
enum CardKind {
    PEAK, STOCK, WASTE
}

/** A card's place after a win: position (px), tilt in degrees, order. */
final class Particle {
    final PackedOffset position;
    final Float angle;
    final Integer order;

    Particle(PackedOffset position, Float angle, Integer order) {
        this.position = position;
        this.angle = angle;
        this.order = order;
    }
}
