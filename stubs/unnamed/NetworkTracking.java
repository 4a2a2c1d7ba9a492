// Stand-in for AndroidX WorkManager's NetworkRequestConstraintController log tag (renamed internal): Logger.tagWithPrefix("NetworkRequestConstraintController").
package unnamed;

public final class NetworkTracking {
    private NetworkTracking() {
    }

    public static final String TAG = LogTags.withPrefix("NetworkRequestConstraintController");
}
