/*
 * Holds a singleton instance and exposes the default coroutine dispatcher as a shared constant.
 */
package unnamed;

public final class AppDefaults2 {
    public static final AppDefaults2 INSTANCE = new AppDefaults2();
    public static final CoroutineDispatcher DEFAULT_PROVIDER = Dispatchers.DEFAULT;
}
