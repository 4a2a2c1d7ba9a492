// Stand-in for AndroidX WorkManager's SystemJobService (WorkManager is not rebuilt): the JobService its jobs run in; a plain service here.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    /** No work is scheduled through the job scheduler here, so a job has nothing to run. */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
