// Stand-in for AndroidX Room's RoomDatabase.Callback as WorkManager adds it (CleanupCallback, renamed internal): told when the database opens; nothing is pruned here.
package unnamed;

public class Migration {
    public Migration() {
    }
}
