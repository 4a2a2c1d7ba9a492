// Stand-in for AndroidX WorkManager's Worker (WorkManager is not rebuilt): the base of a worker, made with its context and parameters, usable once.
package androidx.work;

import android.content.Context;


public abstract class Worker {
    public final Context appContext;
    public final WorkerParameters workerParams;
    private boolean used;

    public Worker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    /** Whether this instance has been run already; a factory must hand out fresh ones. */
    public final boolean isUsed() {
        return used;
    }
}
