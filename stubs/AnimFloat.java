// Stand-in for Compose animation's animateFloatAsState result: a State<Float> over an Animatable.
package unnamed;

public final class AnimFloat implements StateHolder {
    public final AnimValue anim;

    public AnimFloat(AnimValue anim) {
        this.anim = anim;
    }

    @Override
    public Object getValue() {
        return anim.getValue();
    }
}
