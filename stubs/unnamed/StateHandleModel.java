// Stand-in for a ViewModel made by a savedStateHandle initializer (renamed library internal): holds the SavedStateHandle it was created with.
package unnamed;

public final class StateHandleModel extends ScreenModel {
    public final StateHandle handle;

    public StateHandleModel(StateHandle handle) {
        this.handle = handle;
    }
}
