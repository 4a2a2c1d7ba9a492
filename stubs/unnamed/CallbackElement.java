// Stand-in for Compose's OnGloballyPositionedElement (renamed internal): a modifier element that holds its callback.
package unnamed;

public final class CallbackElement implements StateEmitter {
    public final Object callback;

    public CallbackElement(Object callback) {
        this.callback = callback;
    }
}
