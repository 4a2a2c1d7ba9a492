package unnamed;

/** A holder of a pending task (SwitchFunction kind 21 runs it, if set). */
public class TaskHolder {
    public DispatchTask task;
}
