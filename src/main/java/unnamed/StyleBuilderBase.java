// Stand-in for AndroidX Core's NotificationCompat.Style (renamed internal): a notification style that applies itself to the platform builder held by the builder accessor.
package unnamed;

public abstract class StyleBuilderBase {
    /** Sets this style on the Notification.Builder that the accessor holds. */
    public abstract void apply(SharedState builderAccessor);

    /** The class name the style is saved under in the notification's extras. */
    public abstract String getStyleName();
}
