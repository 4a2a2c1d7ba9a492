// Stand-in for AndroidX WorkManager's SystemJobScheduler (renamed internal): the scheduler that runs work as platform jobs in WorkManager's job namespace; cancelling a work item cancels its pending jobs.
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

public final class JobSchedulerAdapter implements CancelListener {
    /** The extra a job carries its work spec id in. */
    public static final String EXTRA_WORK_SPEC_ID = "EXTRA_WORK_SPEC_ID";

    public final Context context;
    public final BaseDatabase workDatabase;
    public final RequestConfig configuration;
    public final JobScheduler jobScheduler;

    public JobSchedulerAdapter(Context context, BaseDatabase workDatabase, RequestConfig configuration) {
        this.context = context;
        this.workDatabase = workDatabase;
        this.configuration = configuration;
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        this.jobScheduler = Build.VERSION.SDK_INT >= 34 ? AccessibilityCompat.forWorkNamespace(scheduler) : scheduler;
    }

    @Override
    public void cancel(String workSpecId) {
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            PersistableBundle extras = job.getExtras();
            if (extras != null && workSpecId.equals(extras.getString(EXTRA_WORK_SPEC_ID))) {
                jobScheduler.cancel(job.getId());
            }
        }
    }
}
