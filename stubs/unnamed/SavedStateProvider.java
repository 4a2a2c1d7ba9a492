// Stand-in for AndroidX SavedState's SavedStateRegistry.SavedStateProvider (renamed internal): a component that hands its state to the registry when the owner saves.
package unnamed;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
