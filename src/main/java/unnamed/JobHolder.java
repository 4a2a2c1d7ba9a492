package unnamed;

/** Holds a job until its result is delivered once (CallbackAdapter takes it under this holder's lock). */
public final class JobHolder {
    public CancellableJob job;

    public JobHolder(CancellableJob job) {
        this.job = job;
    }
}
