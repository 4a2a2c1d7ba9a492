// Stand-in for AndroidX WorkManager's Data log tag (renamed internal): Logger.tagWithPrefix("Data").
package unnamed;

public final class DataTags {
    private DataTags() {
    }

    public static final String TAG = "WM-Data";
}
