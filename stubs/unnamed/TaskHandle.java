// Stand-in for a library task's handle (renamed internal): the task's run state, and its release once nobody uses it.
package unnamed;

public final class TaskHandle {
    public final TaskState state = new TaskState();
    public boolean released;

    /** Releases the handle: the task counts as finished. */
    public void release() {
        this.released = true;
        this.state.finish();
    }
}
