// Stand-in for Jetpack Compose's AnimationVector1D (renamed internal): an animation vector of one float.
package unnamed;

public final class FloatVector extends FrameSpec {
    public final float value;

    public FloatVector(float value) {
        super(value);
        this.value = value;
    }
}
