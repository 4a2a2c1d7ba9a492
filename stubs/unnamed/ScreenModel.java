// Stand-in for AndroidX Lifecycle's ViewModel (renamed internal): a screen's model, cleared once when its store lets it go.
package unnamed;

public abstract class ScreenModel {
    private volatile boolean cleared;

    /** Called once when the model is cleared. */
    protected void onCleared() {
    }

    public final void clear() {
        if (this.cleared) {
            return;
        }
        this.cleared = true;
        onCleared();
    }
}
