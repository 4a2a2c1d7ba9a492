/*
 * Callback that switches on branch. Branch 0 records a text layout result in the owner's state and
 * passes it to the wrapped callback, skipping either step when its target is null. Any other
 * branch adds the callback to the owner's transforms and returns a DisposableEffect built from
 * that owner and callback.
 */
package unnamed;

public final class ValueSinkCallback implements ComposeLambda2 {

    public final ComposeLambda2 callback;
    public final Owner holder;
    public final int branch;

    public ValueSinkCallback(Owner owner, ComposeLambda2 onTextLayout, int branch) {
        this.branch = branch;
        this.holder = owner;
        this.callback = onTextLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeLambda2 composeLambda2 = this.callback;
        Owner owner = this.holder;
        switch (this.branch) {
            case 0:
                TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
                if (owner != null) {
                    owner.state.setValue(textLayoutResult);
                }
                if (composeLambda2 != null) {
                    composeLambda2.invoke(textLayoutResult);
                }
                return KotlinUnit.INSTANCE;
            default:
                owner.transforms.add(composeLambda2);
                return new DisposableEffect(6, owner, composeLambda2);
        }
    }
}
