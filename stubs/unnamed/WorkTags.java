// Stand-in for AndroidX WorkManager's log tags (renamed internal): Logger.tagWithPrefix of its classes.
package unnamed;

public final class WorkTags {
    private WorkTags() {
    }

    public static final String WORKER_FACTORY = "WM-WorkerFactory";
}
