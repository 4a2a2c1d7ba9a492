// Stand-in for Wear watch face's wait for the watch face before a blocking task (renamed internal suspend lambda, arity and kind given): kinds 2 and 3 see that the controller has drawn its first frame.
package unnamed;

public final class TaskLambda implements Action {
    public final int arity;
    public final Object completion;
    public final int kind;

    public TaskLambda(int arity, Object completion, int kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    /** first: the WatchFaceController the task runs on. */
    @Override
    public Object invoke(Object first, Object second) {
        ((WatchFaceController) first).initialize();
        return KotlinUnit.INSTANCE;
    }
}
