// Stand-in for the result a posted completion carries to a waiting continuation (renamed internal): the value, or the failure the continuation resumes with.
package unnamed;

public final class Completion {
    public final Object value;
    public final Throwable failure;

    public Completion(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
