// Stand-in for Navigation Compose's BackStackEntryIdViewModel (renamed internal): the ViewModel a back-stack entry keeps in its store; its id (kept in the SavedStateHandle so it survives recreation) keys the entry's saved state, and it holds the latest SaveableStateHolder handed in (its removal of the state on clear is not rebuilt).
package unnamed;

import java.util.UUID;

public final class RouteViewModel extends ScreenModel {
    private static final String ID_KEY = "SaveableStateHolder_BackStackEntryKey";

    public final StateHandle handle;
    /** The entry's id: the one the handle holds, or a new random one stored in it. */
    public final Object state;
    public RequestHolder request;

    public RouteViewModel(StateHandle handle) {
        this.handle = handle;
        Object id = handle.get(ID_KEY);
        if (id == null) {
            id = UUID.randomUUID();
            handle.set(ID_KEY, id);
        }
        this.state = id;
    }
}
