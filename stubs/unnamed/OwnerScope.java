// Stand-in for Jetpack Compose's ScrollScope of DefaultScrollableState (renamed internal): a scroll's steps, each handed to the state as a raw delta.
package unnamed;

public final class OwnerScope {
    public final ValueSource2 state;

    public OwnerScope(ValueSource2 state) {
        this.state = state;
    }

    /** Scrolls by pixels; answers the part the state consumed. */
    public float scrollBy(float pixels) {
        return state.transform(pixels);
    }
}
