/*
 * Runs one remote call against a connected client and reports the outcome through a TaskSource.
 * The constructor stores a FileRecordStore, a DurationHolder and the task source. doExecute takes
 * the RemoteCall out of the store's records and hands it the client and the task source. Its
 * failures end up as exceptions on that same task source. registerListener puts the task source
 * into the tracker's listener map and queues a TrackedCallRemover continuation on the task. The
 * remaining overrides report the store's feature array, loaded flag and record count.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiMethodImpl extends AbstractTrackSelector {
    public final FileRecordStore features;
    public final DurationHolder registrationKey;
    public final TaskSource taskSource;

    public ApiMethodImpl(int i, FileRecordStore fileRecordStore, TaskSource taskSource, DurationHolder durationHolder) {
        super(i);
        this.taskSource = taskSource;
        this.features = fileRecordStore;
        this.registrationKey = durationHolder;
        // Mode 2 together with a store whose loaded flag is set is rejected in the constructor. If
        // the helper ever returned, throw null would still end construction with a
        // NullPointerException.
        if (i == 2 && fileRecordStore.loaded) {
            ArgumentUtils.throwIllegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void onFailure(Status status) {
        StatusFailure statusFailure;
        // A status that carries a pending intent becomes the IntentStatusFailure subtype, and any
        // other status becomes a plain StatusFailure. Either way the result is delivered as the
        // task's exception.
        if (status.pendingIntent != null) {
            statusFailure = new IntentStatusFailure(status);
        } else {
            statusFailure = new StatusFailure(status);
        }
        this.taskSource.setException(statusFailure);
    }

    @Override
    public final void onError(Exception exc) {
        this.taskSource.setException(exc);
    }

    @Override
    public final void registerListener(PendingCallTracker listenerHolder, boolean z) {
        ((Map) listenerHolder.listeners).put(this.taskSource, Boolean.valueOf(z));
        TaskSource taskSource = this.taskSource;
        PendingResult pendingResult = taskSource.task;
        TrackedCallRemover listenerHolder2 = new TrackedCallRemover(listenerHolder, taskSource);
        java.util.concurrent.Executor taskExecutor = TaskExecutors.MAIN_THREAD;
        ContinuationWrapper3 continuationWrapper3 = new ContinuationWrapper3(taskExecutor, listenerHolder2);
        ((ListenerQueue) pendingResult.listenerQueue).add(continuationWrapper3);
        pendingResult.flushListeners();
    }

    @Override
    public final void doExecute(ApiClientHolder clientHolder) {
        TaskSource taskSource = this.taskSource;
        try {
            // The records object must be a RemoteCall; any other type throws ClassCastException,
            // which the RuntimeException branch turns into a task failure.
            RemoteCall remoteCall = (RemoteCall) this.features.records;
            remoteCall.invoker.accept(clientHolder.client, taskSource);
        } catch (DeadObjectException e) {
            // passed on unchanged so the caller can reconnect
            throw rethrowUnchecked(e);
        } catch (RemoteException e2) {
            // A RemoteException is converted to a Status first, so it takes the same
            // pending-intent check as any other failure.
            onFailure(StatusUtils.fromRemoteException(e2));
        } catch (RuntimeException e3) {
            // Runtime failures complete the task instead of propagating to the caller; only
            // DeadObjectException escapes this method.
            taskSource.setException(e3);
        }
    }

    @Override
    public final Feature[] getRendererConfigs(ApiClientHolder clientHolder) {
        return (Feature[]) this.features.file;
    }

    @Override
    public final boolean isSupported(ApiClientHolder clientHolder) {
        return this.features.loaded;
    }

    @Override
    public final int getSupportLevel(ApiClientHolder clientHolder) {
        return this.features.recordCount;
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The declared
     * return type only exists so callers can write throw in front of the call; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
