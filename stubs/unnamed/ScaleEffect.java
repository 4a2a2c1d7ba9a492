// Stand-in for Jetpack Compose's Scale of an enter/exit transition (renamed internal): the scale to start from or end at, the transform origin and the animation spec.
package unnamed;

public final class ScaleEffect {
    public final float scale;
    public final Object transformOrigin;
    public final Object animationSpec;

    public ScaleEffect(float scale, Object transformOrigin, Object animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScaleEffect)) return false;
        ScaleEffect o = (ScaleEffect) other;
        return o.scale == scale && java.util.Objects.equals(o.transformOrigin, transformOrigin)
                && java.util.Objects.equals(o.animationSpec, animationSpec);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(scale, transformOrigin, animationSpec);
    }
}
