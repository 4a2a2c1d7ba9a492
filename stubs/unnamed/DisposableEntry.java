// Stand-in for Compose's disposable of a view's composition state (renamed internal): a handle disposed of when the view tree goes.
package unnamed;

public final class DisposableEntry {
    public final Handle handle;

    public DisposableEntry(Handle handle) {
        this.handle = handle;
    }

    /** What is disposed of. */
    public interface Handle {
        void dispose();
    }
}
