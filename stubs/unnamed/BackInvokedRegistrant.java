// Stand-in for what AndroidX Activity's OnBackPressedDispatcher does with the platform's back dispatcher (renamed internal): registers its back callbacks with an OnBackInvokedDispatcher.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public interface BackInvokedRegistrant {
    void registerCallback(OnBackInvokedDispatcher dispatcher);
}
