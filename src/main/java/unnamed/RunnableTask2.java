/*
 * Zero-argument callback that passes its stored item to its owner and returns the shared unit
 * instance. Every kind takes the same path, so `kind` does not change the result.
 */
package unnamed;

public final class RunnableTask2 implements ColorList {
    public final int kind;
    public final ComposeLambda2 owner;
    public final Event2 item;

    public RunnableTask2(ComposeLambda2 owner, Event2 item, int i) {
        this.kind=i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ComposeLambda2 owner = this.owner;
                // Hands the stored item to the owner, then returns the unit marker instead of a
                // value.
                owner.invoke(this.item);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                ComposeLambda2 owner = this.owner;
                owner.invoke(this.item);
                return KotlinUnit.INSTANCE;
            }
            default: {
                ComposeLambda2 owner = this.owner;
                owner.invoke(this.item);
                return KotlinUnit.INSTANCE;
            }
        }

    }
}
