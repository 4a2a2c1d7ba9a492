/*
 * Immutable value pairing a slide-offset function with an animation spec, compared and hashed by
 * both. The constructor takes the spec first and the offset second, which is the reverse of
 * toString's order.
 */
package unnamed;

public final class Slide {
    public final AnimSpec animationSpec;
    public final ComposeLambda2 slideOffset;

    public Slide(AnimSpec flowReducer, ComposeLambda2 composeLambda2) {
        this.slideOffset = composeLambda2;
        this.animationSpec = flowReducer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slide)) {
            return false;
        }
        Slide slide = (Slide) obj;
        return ObjectsUtil.areEqual(this.slideOffset, slide.slideOffset) && ObjectsUtil.areEqual(this.animationSpec, slide.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Hash is offset hash * 31 + spec hash; equals compares the same two fields, so equal
        // instances hash alike.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ')';
    }
}
