// Stand-in for Jetpack Compose's LaunchedEffectImpl (renamed internal): the remembered value of LaunchedEffect; launches its block in the composition's coroutine context when it enters the composition and cancels it when it leaves or is abandoned.
package unnamed;

import java.util.concurrent.CancellationException;

public final class LaunchedEffectImpl implements ScopeObserver {
    private final ProviderSource scope;
    private final Action task;
    private ReceiverJob job;

    public LaunchedEffectImpl(Transformer parentCoroutineContext, Action task) {
        this.scope = new CoroutineScope(parentCoroutineContext);
        this.task = task;
    }

    @Override
    public void onEnter() {
        ReceiverJob previous = job;
        if (previous != null) {
            previous.cancel(new CancellationException("Old job was still running!"));
        }
        job = CoroutineLauncher.launch(scope, null, null, (BaseTask) task, 3);
    }

    @Override
    public void onLeave() {
        ReceiverJob current = job;
        if (current != null) {
            current.cancel(new CancellationException("LaunchedEffect left the composition"));
        }
        job = null;
    }

    @Override
    public void onDiscard() {
        onLeave();
    }
}
