// Stand-in for WorkManager's WorkSpec.WorkInfoPojo (renamed internal): one row of the list the work-info mapper converts; the mapper reads no member of it.
package unnamed;

public class PendingItem {
}
