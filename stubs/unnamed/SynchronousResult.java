// Stand-in for AndroidX Activity's ActivityResultContract.SynchronousResult (renamed internal): a result known without launching.
package unnamed;

public final class SynchronousResult {
    public final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }
}
