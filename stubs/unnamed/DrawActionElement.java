// Stand-in for Compose's DrawBehindElement (renamed internal): a modifier element that holds its DrawAction.
package unnamed;

public final class DrawActionElement implements StateEmitter {
    public final DrawAction action;

    public DrawActionElement(DrawAction action) {
        this.action = action;
    }
}
