// Stand-in for Jetpack Compose animation's enter/exit transition modifier element (renamed internal): holds the enter and exit transitions, the slide spec and whether size is animated; nothing is animated here.
package unnamed;

public final class TransitionElement implements Chainable {
    public final TransitionSource enter;
    public final TransitionTarget exit;
    public final SlideSpec slideSpec;
    public final boolean sizeAnimation;

    public TransitionElement(TransitionSource enter, TransitionTarget exit, SlideSpec slideSpec, boolean sizeAnimation) {
        this.enter = enter;
        this.exit = exit;
        this.slideSpec = slideSpec;
        this.sizeAnimation = sizeAnimation;
    }

    @Override
    public Object foldIn(Action operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean all(ComposeLambda2 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
