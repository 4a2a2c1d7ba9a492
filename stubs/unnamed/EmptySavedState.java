// Stand-in for AndroidX customview's AbsSavedState.EMPTY_STATE (renamed internal): the saved state with no super state.
package unnamed;

public class EmptySavedState extends SavedStateBase {
    public static final EmptySavedState EMPTY = new EmptySavedState();

    private EmptySavedState() {
        super();
    }
}
