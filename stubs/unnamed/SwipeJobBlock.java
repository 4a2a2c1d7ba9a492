// Stand-in for Jetpack Compose's CombinedClickableNode long-click jobs (renamed internal suspend lambda): waits the long-press timeout, then tells the node (which runs its long-click callback; kind 0: pointer press, 1: indirect press, 2: key held).
package unnamed;

import android.view.ViewConfiguration;

public final class SwipeJobBlock extends TypedNode {
    public final GestureBase node;
    public final int which;
    private int label;

    public SwipeJobBlock(GestureBase node, Continuation continuation, int which) {
        super(2, continuation);
        this.node = node;
        this.which = which;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new SwipeJobBlock(this.node, continuation, this.which);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultChecks.throwOnFailure(result);
            this.label = 1;
            if (CoroutineLauncher.delay(ViewConfiguration.getLongPressTimeout(), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        this.node.onLongPress(this.which);
        return KotlinUnit.INSTANCE;
    }
}
