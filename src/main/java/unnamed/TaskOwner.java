package unnamed;

/** The owner of a RunnableTask of kind 24; the task only checks that it is there. */
public interface TaskOwner {
}
