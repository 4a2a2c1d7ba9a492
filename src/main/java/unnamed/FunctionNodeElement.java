/*
 * Describes a CallbackNode by the callback it holds: create builds a new node carrying the
 * callback, and update puts the current callback onto an existing node. Equality and hashing
 * follow the callback object itself.
 */
package unnamed;

final class FunctionNodeElement extends BaseState {
    public final ComposeLambda2 function;

    public FunctionNodeElement(ComposeLambda2 snapshotStateObserver) {
        this.function = snapshotStateObserver;
    }

    @Override
    public final BaseProvider create() {
        CallbackNode node = new CallbackNode();
        node.callback = this.function;
        return node;
    }

    @Override
    public final boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        if (!(x instanceof FunctionNodeElement)) {
            return false;
        }
        FunctionNodeElement other = (FunctionNodeElement) x;
        // This is a reference comparison, so a freshly built callback counts as a different
        // element even if it behaves the same.
        return this.function == other.function;
    }

    @Override
    public final void update(BaseProvider node) {
        CallbackNode node2 = (CallbackNode) node;
        node2.callback = this.function;
    }


    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
