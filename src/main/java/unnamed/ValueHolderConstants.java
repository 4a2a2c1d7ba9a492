/*
 * Exposes the shared AppDefaults2 instance as the defaultValue interface constant.
 */
package unnamed;

public interface ValueHolderConstants {
    public static final AppDefaults2 defaultValue = AppDefaults2.INSTANCE;
}
