package unnamed;

/** Takes the result of a job that completed. */
public interface Completable {
    void complete(Object result);
}
