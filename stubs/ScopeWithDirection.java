// Stand-in for Compose UI's IntrinsicsMeasureScope: a measure scope with the given layout direction.
package unnamed;

public final class ScopeWithDirection implements MeasureContext {
    public final Direction direction;

    public ScopeWithDirection(IntrinsicScope scope, Direction direction) {
        // The given scope is dropped and only the direction is kept.
        this.direction = direction;
    }

    @Override
    public Direction getLayoutDirection() {
        return direction;
    }
}
