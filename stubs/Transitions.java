// Stand-in for Compose animation's animateFloatAsState: remembers an Animatable and animates it on a new target.
package unnamed;

public final class Transitions {
    public static AnimFloat animate(float target, Object spec, String label, Composer composer, int changed,
            int defaults) {
        Object anim = composer.rememberedValue();
        if (anim == Keys.EMPTY) {
            anim = new AnimFloat(Helpers.animatable(target));
            composer.updateRememberedValue(anim);
        }
        AnimFloat state = (AnimFloat) anim;
        Anims.play(new AnimJob(state.anim, target, (Integer) spec, null), composer, target);
        return state;
    }
}
