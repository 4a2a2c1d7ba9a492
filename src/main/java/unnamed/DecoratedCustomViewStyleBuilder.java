/*
 * Applies a decorated custom-view style to the Notification.Builder held in the shared state, and
 * names that compat style.
 */
package unnamed;

import android.app.Notification;

public final class DecoratedCustomViewStyleBuilder extends StyleBuilderBase
{
    @Override
    public final void apply(final SharedState sharedState) {
        ((Notification.Builder)sharedState.registry).setStyle(DecoratedStyleFactory.create());
    }
    
    @Override
    public final String getStyleName() {
        return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
    }
}
