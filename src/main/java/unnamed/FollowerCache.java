package unnamed;

/**
 * What the Nightscout follower fetched last, shared by its callbacks; dropped (set to null, under
 * lock) when the follower's API mode changes, so nothing fetched under the old mode is reused.
 */
public final class FollowerCache {
    private FollowerCache() {
    }

    public static final Object lock = new Object();
    public static Object cached;
}
