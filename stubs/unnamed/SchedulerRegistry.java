// Stand-in for a class of AndroidX WorkManager's scheduler set-up (renamed internal): its static count is read, and not used, by BoundsUtils.createWorkDatabase (the class-initialisation read a shrinker leaves behind).
package unnamed;

public final class SchedulerRegistry {
    public static int count;

    private SchedulerRegistry() {
    }
}
