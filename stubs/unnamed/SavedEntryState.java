// Stand-in for AndroidX Navigation's NavBackStackEntryState (renamed internal): the saved state of one back-stack entry, kept as the Bundle it was restored from until the entry is rebuilt.
package unnamed;

import android.os.Bundle;

public final class SavedEntryState {
    public final Bundle state;

    public SavedEntryState(Bundle state) {
        this.state = state;
    }
}
