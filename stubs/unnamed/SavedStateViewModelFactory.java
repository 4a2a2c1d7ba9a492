// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory (renamed internal): makes the view models of an owner, each with the saved state of the owner's registry and the default arguments.
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class SavedStateViewModelFactory {
    public final Application application;
    public final SavedStateOwner owner;
    /** Arguments a view model's saved state starts from when nothing was saved; may be null. */
    public final Bundle defaultArgs;

    public SavedStateViewModelFactory(Application application, SavedStateOwner owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}
