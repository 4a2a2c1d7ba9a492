// Stand-in for Wear watch face's blocking task on its WatchFaceImpl (renamed internal suspend lambda, kind 1): runs the wait step (runner) for the controller, then the task with the controller, and gives the task's result.
package unnamed;

public final class BlockingTask implements Action {
    public final Action runner;
    public final WatchFaceController controller;
    public final int mode;
    public final ComposeLambda2 block;
    public final Object completion;
    public final int kind;

    public BlockingTask(Action runner, WatchFaceController controller, int mode, ComposeLambda2 block, Object completion, int kind) {
        this.runner = runner;
        this.controller = controller;
        this.mode = mode;
        this.block = block;
        this.completion = completion;
        this.kind = kind;
    }

    /** first: the coroutine scope; second: the continuation. */
    @Override
    public Object invoke(Object first, Object second) {
        Object waited = runner.invoke(controller, second);
        if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return waited;
        }
        return block.invoke(controller);
    }
}
