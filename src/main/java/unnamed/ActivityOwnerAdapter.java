/*
 * Exposes one HostActivity through several owner interfaces. View lookup, readiness, back
 * dispatching, lifecycle, saved state and the view model store are read from the activity on each
 * call rather than cached. A Handler and a ManagedFragmentController are also created once, at
 * construction.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class ActivityOwnerAdapter extends CatalogHelpers implements ViewModelStoreHolder, OnBackPressedOwner, SavedStateOwner, FullyDrawnOwner {
   public final HostActivity activity;
   public final ManagedFragmentController fullyDrawnReporter;
   public final HostActivity viewModelStoreOwner;
   public final HostActivity savedStateOwner;
   public final Handler handler;

   public ActivityOwnerAdapter(HostActivity activity) {
      this.activity = activity;
      // The no-argument Handler binds to the Looper of the constructing thread, so the adapter
      // must be built on a thread that has one.
      Handler handler = new Handler();
      this.fullyDrawnReporter = new ManagedFragmentController();
      this.viewModelStoreOwner = activity;
      this.savedStateOwner = activity;
      this.handler = handler;
   }

   @Override
   public View getChildView(int windowId) {
      return this.activity.findViewById(windowId);
   }

   @Override
   public boolean isReady() {
      Window decorWindow = this.activity.getWindow();
      // peekDecorView only looks and never creates the decor view, so readiness stays false until
      // the window has built it.
      return decorWindow != null && decorWindow.peekDecorView() != null;
   }

   @Override
   public void onCleared() {
   }

   @Override
   public BackCallbackHelper getOnBackPressedDispatcher() {
      return this.activity.getOnBackPressedDispatcher();
   }

   @Override
   public Lifecycle getLifecycle() {
      return this.activity.lifecycleRegistry;
   }

   @Override
   public SavedStateRegistry getSavedStateRegistry() {
      return (SavedStateRegistry) this.activity.savedStateController.registry;
   }

   @Override
   public ViewModelStore getViewModelStore() {
      return this.activity.getViewModelStore();
   }
}
