// Stand-in for AndroidX core's View.allViews sequence block (renamed internal suspend lambda, kind 2): yields the view, then each view under it, depth first and in child order.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;

public final class ViewTreeSequence extends BaseTask implements Action {
    public final View view;
    public final int kind;
    /** The iterator the block yields to (the block's receiver). */
    private GeneratorIterator iterator;
    /** Views still to yield, the next on top. */
    private ArrayDeque<View> pending;

    public ViewTreeSequence(View view, Continuation completion, int kind) {
        super(completion);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        ViewTreeSequence block = new ViewTreeSequence(view, completion, kind);
        block.iterator = (GeneratorIterator) receiver;
        return block;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return ((ViewTreeSequence) create((Continuation) continuation, receiver)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (pending == null) {
            pending = new ArrayDeque<>();
            pending.push(view);
        }
        if (pending.isEmpty()) {
            return KotlinUnit.INSTANCE;
        }
        View next = pending.pop();
        if (next instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) next;
            for (int index = group.getChildCount() - 1; index >= 0; index--) {
                pending.push(group.getChildAt(index));
            }
        }
        return iterator.yield(next, this);
    }
}
