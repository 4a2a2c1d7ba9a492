// Stand-in for a second ViewModel made by a savedStateHandle initializer (renamed library internal): holds the SavedStateHandle it was created with.
package unnamed;

public final class StateHandleHolder extends ScreenModel {
    public final StateHandle handle;

    public StateHandleHolder(StateHandle handle) {
        this.handle = handle;
    }
}
