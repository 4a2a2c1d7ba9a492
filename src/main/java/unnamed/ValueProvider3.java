/*
 * No-argument provider that reads from a SwitchTransition: kind 0 returns its stateHolder's
 * current value, and any other kind returns currentTarget().
 */
package unnamed;

public final class ValueProvider3 implements ColorList {
    public final int kind;
    public final SwitchTransition transition;

    public ValueProvider3(SwitchTransition switchTransition, int i) {
        this.kind = i;
        this.transition = switchTransition;
    }

    @Override // unnamed.ColorList
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.transition.stateHolder.getValue();
            default:
                return this.transition.currentTarget();
        }
    }
}
