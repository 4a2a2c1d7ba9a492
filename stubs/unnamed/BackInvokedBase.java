// Stand-in for AndroidX NavigationEvent's OnBackInvokedInput (renamed internal): back input from a platform OnBackInvokedDispatcher at a priority.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedBase extends PrioritizedHandler {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;

    public BackInvokedBase(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
    }
}
