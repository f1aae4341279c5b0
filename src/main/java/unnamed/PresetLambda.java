/*
 * A CancelCheck whose invoke always returns false, so a search that polls it is never told to
 * stop.
 */
package unnamed;

/** Preset stop conditions by kind; kind 14 never stops a search. */
public final class PresetLambda implements CancelCheck {
    public final int kind;

    public PresetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
