// Stand-in for AndroidX Lifecycle's SavedStateHandlesVM (renamed internal): the ViewModel that keeps an owner's SavedStateHandles by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScopeModel extends ScreenModel {
    public final Map<String, StateHandle> handles = new LinkedHashMap<>();
}
