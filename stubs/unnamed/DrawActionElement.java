// Stand-in for Compose's DrawBehindElement (renamed internal): a modifier element that holds its DrawAction (drawBehind's onDraw).
package unnamed;

public final class DrawActionElement implements Chainable {
    public final DrawAction action;

    public DrawActionElement(DrawAction action) {
        this.action = action;
    }

    /** onDraw given as a Kotlin lambda of the draw scope. */
    public DrawActionElement(ComposeLambda2 onDraw) {
        this((DrawAction) onDraw::invoke);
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
