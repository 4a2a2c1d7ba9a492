/*
 * Concrete subclass that passes an OnBackInvokedDispatcher and an int straight to BackInvokedBase.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCallbackCompat extends BackInvokedBase {
    public BackInvokedCallbackCompat(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
