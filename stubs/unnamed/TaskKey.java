// Stand-in for kotlinx.coroutines' Job.Key (renamed internal): the context key of a coroutine's job.
package unnamed;

public final class TaskKey implements TransformerKey {
    public static final TaskKey INSTANCE = new TaskKey();

    private TaskKey() {}

    @Override
    public String toString() {
        return "Job";
    }
}
