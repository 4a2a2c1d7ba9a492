// Stand-in for AndroidX WorkManager's WorkSpec (WorkManager is not rebuilt): one stored work request, its id, worker, data, timing and constraints.
package unnamed;

public final class WorkSpecEntry {
    public final String id;
    public final WorkConstraints constraints;
    /** Where the work is in its life; ENQUEUED until it runs. */
    public WorkState state = WorkState.ENQUEUED;
    /** How often the request was updated in place; the spec's id and generation name one version of it. */
    public int generation;
    public String workerClassName;
    public String inputMergerClassName = "androidx.work.OverwritingInputMerger";
    public OutputData input = OutputData.EMPTY;
    public OutputData output = OutputData.EMPTY;
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    /** WorkRequest's default backoff delay, 30 s. */
    public long backoffDelayDuration = 30000L;
    /** -1 until the work is first enqueued. */
    public long lastEnqueueTime = -1L;
    public long minimumRetentionDuration;
    /** -1 until a scheduler is asked to run the work. */
    public long scheduleRequestedAt = -1L;
    public boolean expedited;
    public OutOfQuotaPolicy outOfQuotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public int periodCount;
    /** Long.MAX_VALUE while no next schedule time is set. */
    public long nextScheduleTimeOverride = Long.MAX_VALUE;
    public int nextScheduleTimeOverrideGeneration;
    /** WorkInfo.STOP_REASON_NOT_STOPPED until the work is stopped. */
    public int stopReason = -256;
    /** The tag the work is traced under; at most 127 characters. */
    public String traceTag;
    public Boolean backoffOnSystemInterruptions;

    public WorkSpecEntry(String id, WorkConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }

    /** A new spec of the given worker, with no constraints and the defaults above. */
    public WorkSpecEntry(String id, String workerClassName) {
        this(id, new WorkConstraints(NetworkType.NOT_REQUIRED, null));
        this.workerClassName = workerClassName;
    }

    /** A spec with every field given (generation starts at 0). */
    public WorkSpecEntry(String id, WorkState state, String workerClassName, String inputMergerClassName, OutputData input,
            OutputData output, long initialDelay, long intervalDuration, long flexDuration, WorkConstraints constraints,
            int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
            long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited, OutOfQuotaPolicy outOfQuotaPolicy,
            int periodCount, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration, int stopReason,
            String traceTag, Boolean backoffOnSystemInterruptions) {
        this(id, constraints);
        this.state = state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = inputMergerClassName;
        this.input = input;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.minimumRetentionDuration = minimumRetentionDuration;
        this.scheduleRequestedAt = scheduleRequestedAt;
        this.expedited = expedited;
        this.outOfQuotaPolicy = outOfQuotaPolicy;
        this.periodCount = periodCount;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        this.stopReason = stopReason;
        this.traceTag = traceTag;
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }
}
