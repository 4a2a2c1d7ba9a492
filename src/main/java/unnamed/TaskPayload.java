package unnamed;

/** What a RunnableTask of kind 24 holds as its target. */
public interface TaskPayload {
}
