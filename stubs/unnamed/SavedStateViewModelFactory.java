// Stand-in for AndroidX Lifecycle's SavedStateViewModelFactory (renamed internal): makes the view models of an owner, each with the saved state of the owner's registry and the default arguments.
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class SavedStateViewModelFactory implements ModelFactory {
    public final Application application;
    public final SavedStateOwner owner;
    /** Arguments a view model's saved state starts from when nothing was saved; may be null. */
    public final Bundle defaultArgs;
    /** The owner's saved-state registry and lifecycle, given to a model again when it is fetched once more. */
    public final SavedStateRegistry stateRegistry;
    public final Lifecycle stateBundle;

    public SavedStateViewModelFactory(Application application, SavedStateOwner owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
        this.stateRegistry = owner == null ? null : owner.getSavedStateRegistry();
        this.stateBundle = owner == null ? null : owner.getLifecycle();
    }
}
