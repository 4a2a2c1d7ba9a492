/*
 * Runs one of several deferred actions chosen by an integer kind, with three untyped slots whose
 * meaning and type depend on that kind. The actions cover a Bluetooth descriptor retry, a
 * permission request, a wake-lock task, screen updates, posting stale-reading notices to a chat
 * endpoint, and launching and finishing alert tasks. Case 7 launches a task and registers a kind-4
 * instance of this class as the listener on its future. Both branches read and change the
 * coordinator's task and holder maps under the coordinator's lock. Any throwable raised by a
 * branch leaves run unchanged, even a checked one.
 */
package unnamed;

import tk.gardetor.R;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

import tk.gardetor.MainActivity;
import tk.gardetor.NumAlarm;
import tk.gardetor.OutboundApi;
import tk.gardetor.OutboundApiSettings;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch: 0 to 7 have their own cases, and every other value falls to the default
     * branch.
     */
    public final int kind;
    /**
     * These three slots are cast to kind-specific types inside run, so a mismatched argument fails
     * with ClassCastException only when the runnable executes.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind comes last in the argument list; case 7, for example, builds (coordinator, future, task
     * state, 4).
     */
    public ActionRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int action = this.kind;
            switch (action) {
                case 0:
                    AiDexBleManager aiDexBleManager = (AiDexBleManager) this.first;
                    BluetoothGatt gatt = (BluetoothGatt) this.second;
                    UUID characteristicUuid = (UUID) this.third;
                    // The retry only proceeds while the manager still holds this same gatt, has no
                    // descriptor write in flight, and has this characteristic at the head of its
                    // queue. Otherwise the posted retry is dropped, so a retry left over from an
                    // earlier connection does nothing.
                    if (aiDexBleManager.gatt == gatt && !aiDexBleManager.cccdPending) {
                        Object queuedUuid = aiDexBleManager.cccdQueue.peekFirst();
                        if (Intrinsics.areEqual(queuedUuid, characteristicUuid)) {
                            Logger.debug("AiDexBleManager", "onDescriptorWrite: retrying CCCD " + characteristicUuid + " after bonded settle");
                            aiDexBleManager.writeNextCccd(gatt);
                            return;
                        }
                        return;
                    }
                    return;
                case 1:
                    MainActivity mainActivity = (MainActivity) this.first;
                    String[] permissions = (String[]) this.second;
                    MainActivity context = (MainActivity) this.third;
                    int initMarker = MainActivity.state;
                    // An empty permission array does nothing.
                    if (permissions.length > 0) {
                        // In the rationale path the request is handed to the help panel as a
                        // PermissionRequester rather than issued here. The message text depends on
                        // whether the SDK level is above 30.
                        if (mainActivity.shouldShowRequestPermissionRationale(permissions[0])) {
                            mainActivity.rationaleShown = true;
                            int sdkInt = Build.VERSION.SDK_INT;
                            int rationaleResId = sdkInt > 30 ? R.string.notification_help_rationale_new : R.string.notification_help_rationale;
                            PermissionRequester requester = new PermissionRequester(mainActivity, permissions, 1);
                            String message = context.getString(rationaleResId);
                            HelpUiUtils.showHelpPanel(message, context, requester);
                            return;
                        } else if (!mainActivity.permissionRequested) {
                            mainActivity.permissionRequested = true;
                            mainActivity.requestPermissions(permissions, 9708389);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                case 2:
                    WakeLockTask wakeLockTask = (WakeLockTask) this.first;
                    AtomicBoolean running = wakeLockTask.running;
                    String request = (String) this.second;
                    PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.third;
                    // The finally block clears the running flag and releases the wake lock whether
                    // execute returns or throws.
                    try {
                        wakeLockTask.execute(request);
                        return;
                    } finally {
                        running.set(false);
                        WakeLockTask.releaseWakeLock(wakeLock);
                    }
                case 3:
                    ResourceHolder holder = (ResourceHolder) this.first;
                    Runnable runnable = (Runnable) this.second;
                    MainActivity activity = (MainActivity) this.third;
                    // The supplied runnable runs first, then the activity refreshes, and only then
                    // is the holder's view set to 8 (View.GONE).
                    runnable.run();
                    activity.refresh();
                    ((AnimatedView) holder.primary).setVisibility(8);
                    return;
                case 4:
                    AlertCoordinator coordinator = (AlertCoordinator) this.first;
                    PendingResult2 pendingResult = (PendingResult2) this.second;
                    AlertTaskState task = (AlertTaskState) this.third;
                    // Stays true when the result could not be obtained
                    boolean outcome = true;
                    try {
                        // This branch is attached as the future's listener, so get is expected to
                        // return a completed value; an interrupted or failed get leaves outcome at
                        // true.
                        Object futureValue = pendingResult.future.get();
                        outcome = ((Boolean) futureValue).booleanValue();
                    } catch (InterruptedException interrupted) {
                    } catch (ExecutionException failed) {
                    }
                    // The task is removed only if the map still holds this exact instance under
                    // the id, so a newer task registered under the same id is left in place. Every
                    // listener is then told the key and the outcome while the lock is held.
                    synchronized (coordinator.lock) {
                        // The key pairs the record's id with its generation, and listeners receive
                        // that pair.
                        AlertKey alertState = new AlertKey(task.record.id, task.record.generation);
                        String alertId = alertState.workSpecId;
                        if (coordinator.findTask(alertId) == task) {
                            coordinator.removeTask(alertId);
                        }
                        AppContext.get();
                        Iterator listenerIterator = coordinator.listeners.iterator();
                        while (listenerIterator.hasNext()) {
                            ((AlertListener) listenerIterator.next()).onAlert(alertState, outcome);
                        }
                    }
                    return;
                case 5:
                    BleScanController bleScanController = (BleScanController) this.first;
                    ValueRef callbackRef = (ValueRef) this.second;
                    SibionicsAdvertisement advertisement = (SibionicsAdvertisement) this.third;
                    // Forwards the scan callback held in the reference, together with the parsed
                    // advertisement, to the controller.
                    bleScanController.notifyResult((ScanCallback) callbackRef.value, advertisement);
                    return;
                case 6:
                    String key = (String) this.first;
                    Context appContext = (Context) this.second;
                    String targetId = (String) this.third;
                    // The pending marker for this key is removed first, so the rescheduling at the
                    // end can post a new check.
                    StaleCheckScheduler.pendingChecks.remove(key);
                    OutboundRecipient outbound = OutboundApiSettings.load(appContext).findDestination(targetId);
                    // An unknown destination, or one that is disabled, inactive or not on the
                    // "telegram_bot" channel, ends the check with nothing rescheduled.
                    if (outbound != null) {
                        int staleMinutes = outbound.staleMinutes;
                        if (!outbound.enabled || !outbound.active || !Intrinsics.areEqual(outbound.getChannel(), "telegram_bot")) {
                            return;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        // Minutes are converted to milliseconds. For example, staleMinutes 15
                        // gives 900000 ms, and missedMinutes 30 gives 1800000 ms, because 30 lies
                        // above the lower bound of 16 and below 240.
                        long staleAfterMs = GlucoseUiHelpers.coerceInRange(staleMinutes, 1, 120) * 60000L;
                        long missedAfterMs = GlucoseUiHelpers.coerceInRange(outbound.missedMinutes, GlucoseUiHelpers.coerceInRange(staleMinutes, 1, 120) + 1, 240) * 60000L;
                        // Long.MAX_VALUE means no follow-up check is needed; each recipient can
                        // only lower it.
                        long nextCheckDelay = Long.MAX_VALUE;
                        for (String chatId : outbound.getRecipientIds()) {
                            Long lastReading = (Long) outbound.lastReadingAt.get(chatId);
                            long lastReadingMs = lastReading != null ? lastReading.longValue() : 0L;
                            // Recipients with no recorded reading (0) are skipped.
                            if (lastReadingMs > 0) {
                                long age = currentTimeMillis - lastReadingMs;
                                String status;
                                // With stale 15 and missed 30 minutes, an age of 35 minutes gives
                                // "missed", 20 gives "stale", and 10 skips the recipient.
                                if (age >= missedAfterMs) {
                                    status = "missed";
                                } else if (age >= staleAfterMs) {
                                    status = "stale";
                                } else {
                                    continue;
                                }
                                Long lastSent = (Long) outbound.lastSentAt.get(chatId);
                                long lastSentMs = lastSent != null ? lastSent.longValue() : 0L;
                                // At most one notice goes to a recipient in any 70-second window;
                                // a last-sent time of 0 means nothing was sent before.
                                if (lastSentMs <= 0 || currentTimeMillis - lastSentMs >= 70000L) {
                                    Long pending = (Long) outbound.pendingCount.get(chatId);
                                    // A notice is only sent when the recipient's pending count is
                                    // above zero.
                                    if ((pending != null ? pending.longValue() : 0L) > 0) {
                                        // Style 3 is DateFormat.SHORT for both the date and the
                                        // time part.
                                        String formattedTime = DateFormat.getDateTimeInstance(3, 3, Locale.getDefault()).format(new Date(currentTimeMillis));
                                        String statusEmoji = OutboundApi.INSTANCE.statusEmoji$Common(status);
                                        String summary;
                                        if (status.equals("missed")) {
                                            summary = "Missed reading.";
                                        } else if (status.equals("stale")) {
                                            summary = "Stale — waiting for next reading.";
                                        } else {
                                            summary = "Stale.";
                                        }
                                        // Produces, for example, the status emoji followed by "
                                        // Missed reading. (" and the short timestamp, then ")".
                                        String text = statusEmoji + " " + summary + " (" + formattedTime + ")";
                                        String url = outbound.getUrl();
                                        String body = new JSONObject().put("chat_id", chatId).put("text", text).toString();
                                        byte[] bytes = body.getBytes(Charsets.UTF_8);
                                        // TRUE: delivered, FALSE: rejected, null: retry later
                                        Boolean sent;
                                        try {
                                            URLConnection openConnection = new URL(url).openConnection();
                                            HttpURLConnection connection = (HttpURLConnection) openConnection;
                                            connection.setRequestMethod("POST");
                                            connection.setConnectTimeout(20000);
                                            connection.setReadTimeout(30000);
                                            connection.setDoOutput(true);
                                            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                                            // Only custom header entries containing a colon are
                                            // applied, as a trimmed name and value. A Content-Type
                                            // entry is ignored case-insensitively, so the JSON
                                            // content type set above stays in force.
                                            List headerLines = StringUtils.split(outbound.headers, new char[]{}, 6);
                                            ArrayList headerList = new ArrayList();
                                            for (Object line : headerLines) {
                                                if (StringUtils.containsChar((String) line, ':')) {
                                                    headerList.add(line);
                                                }
                                            }
                                            for (Object header : headerList) {
                                                List parts = StringUtils.split((String) header, new char[]{}, 2);
                                                String name = StringUtils.trim((String) parts.get(0)).toString();
                                                String value = StringUtils.trim((String) parts.get(1)).toString();
                                                if (!StringUtils.equals(name, "Content-Type", true)) {
                                                    connection.setRequestProperty(name, value);
                                                }
                                            }
                                            try {
                                                OutputStream outputStream = connection.getOutputStream();
                                                try {
                                                    // The stream is closed on both the failing and the
                                                    // normal path before the response code is read.
                                                    outputStream.write(bytes);
                                                } catch (Throwable writeError) {
                                                    outputStream.close();
                                                    throw writeError;
                                                }
                                                outputStream.close();
                                                int responseCode = connection.getResponseCode();
                                                // A 2xx response counts as delivered, 429 or any 5xx
                                                // as retry later, and every other code as rejected.
                                                boolean success = (200 <= responseCode && responseCode < 300);
                                                if (success) {
                                                    sent = Boolean.TRUE;
                                                } else if (responseCode == 429 || responseCode >= 500) {
                                                    sent = null;
                                                } else {
                                                    sent = Boolean.FALSE;
                                                }
                                            } finally {
                                                // The connection is disconnected whether the write
                                                // and the response succeed or throw.
                                                connection.disconnect();
                                            }
                                        } catch (Throwable sendError) {
                                            sent = null;
                                        }
                                        // After a delivered stale notice, the next check is set
                                        // for 10 s after the reading will count as missed. For
                                        // example, a reading 20 minutes old with missed at 30
                                        // minutes gives 600000 + 10000 = 610000 ms.
                                        if (Intrinsics.areEqual(sent, Boolean.TRUE)) {
                                            OutboundApiSettings.INSTANCE.recordStaleAt(appContext, targetId, chatId, currentTimeMillis);
                                            if (status.equals("stale")) {
                                                long untilMissed = (lastReadingMs + missedAfterMs) - currentTimeMillis;
                                                if (untilMissed > 0) {
                                                    nextCheckDelay = Math.min(nextCheckDelay, untilMissed + 10000);
                                                }
                                            }
                                        } else if (Intrinsics.areEqual(sent, Boolean.FALSE)) {
                                            // A rejected send clears the stored state for that
                                            // recipient, and no retry is scheduled for it.
                                            OutboundApiSettings.INSTANCE.clearRecipientState(appContext, targetId, chatId);
                                        } else if (sent == null) {
                                            // A retryable result asks for another check within 60
                                            // s, or sooner if another recipient needs it.
                                            nextCheckDelay = Math.min(nextCheckDelay, 60000);
                                        } else {
                                            Logger2.logError();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                        // One check is posted for the whole destination, using the smallest delay
                        // requested by any recipient.
                        if (nextCheckDelay < Long.MAX_VALUE) {
                            StaleCheckScheduler.postStaleCheck(appContext, targetId, nextCheckDelay);
                            return;
                        }
                        return;
                    }
                    return;
                case 7:
                    WorkLauncher uiUtils = (WorkLauncher) this.first;
                    StateHolder2 stateHolder = (StateHolder2) this.second;
                    AlertCoordinator alertCoordinator = (AlertCoordinator) uiUtils.coordinator;
                    AlertKey alert = stateHolder.state;
                    String alertKey = alert.workSpecId;
                    ArrayList recipients = new ArrayList();
                    // The loader fills the recipients list as a side effect and yields the stored
                    // record for this key, or null.
                    WorkSpecEntry alertRecord = (WorkSpecEntry) alertCoordinator.store.resolve(new RecordLoader(alertCoordinator, recipients, alertKey));
                    // A missing record ends here: a kind-22 dispatch for this alert is queued on
                    // the main executor.
                    if (alertRecord == null) {
                        AppContext.get();
                        ((TaskExecutor) alertCoordinator.executors.mainExecutor).execute(new DispatchTask2(22, alertCoordinator, alert));
                        return;
                    }
                    boolean alreadyRunning = false;
                    synchronized (alertCoordinator.lock) {
                        // The inner lock is the same monitor already held, and Java monitors are
                        // reentrant, so this nesting does not block.
                        synchronized (alertCoordinator.lock) {
                            if (alertCoordinator.findTask(alertKey) != null) {
                                alreadyRunning = true;
                            }
                        }
                        // When a task is already registered for the key, the holder set is
                        // expected to exist and be non-empty. A request with the same generation
                        // joins that set; a different generation gets the kind-22 dispatch
                        // instead.
                        if (alreadyRunning) {
                            Set<StateHolder2> holders = (Set) alertCoordinator.pendingByAlert.get(alertKey);
                            if (holders.iterator().next().state.generation == alert.generation) {
                                holders.add(stateHolder);
                                AppContext.get();
                            } else {
                                ((TaskExecutor) alertCoordinator.executors.mainExecutor).execute(new DispatchTask2(22, alertCoordinator, alert));
                            }
                            return;
                        } else if (alertRecord.generation != alert.generation) {
                            ((TaskExecutor) alertCoordinator.executors.mainExecutor).execute(new DispatchTask2(22, alertCoordinator, alert));
                            return;
                        } else {
                            // The task state is built from the coordinator's context, config,
                            // executors and store plus the record and recipients. It is then
                            // launched on the task's dispatcher combined with a new cancellable
                            // job.
                            WorkerBuilder workManagerContext = new WorkerBuilder(alertCoordinator.context, alertCoordinator.config, alertCoordinator.executors, alertCoordinator, alertCoordinator.store, alertRecord, recipients);
                            AlertTaskState alertTaskState = new AlertTaskState(workManagerContext);
                            CoroutineDispatcher dispatcher = (CoroutineDispatcher) alertTaskState.executors.dispatcher;
                            CancellableJob job = new CancellableJob();
                            Transformer launchContext = CombinedTransformer.plus(dispatcher, job);
                            TaskRunBlock block = new TaskRunBlock(alertTaskState, null, 1);
                            CoroutineStart start = CoroutineStart.DEFAULT;
                            PendingResult2 launchedFuture = FutureAdapter.create(new FutureLauncher(launchContext, start, block, 2));
                            // The kind-4 listener runs on the main executor once the future
                            // completes. It takes the same lock, so it sees the task and holder
                            // entries put below while the lock is held.
                            ActionRunnable listener = new ActionRunnable(alertCoordinator, launchedFuture, alertTaskState, 4);
                            TaskExecutor mainExecutor = (TaskExecutor) alertCoordinator.executors.mainExecutor;
                            launchedFuture.future.addListener(listener, mainExecutor);
                            alertCoordinator.tasks.put(alertKey, alertTaskState);
                            Set<StateHolder2> newHolders = new HashSet<>();
                            newHolders.add(stateHolder);
                            alertCoordinator.pendingByAlert.put(alertKey, newHolders);
                            AppContext.get();
                            return;
                        }
                    }
                default:
                    // Reached for any kind other than 0 to 7.
                    SensorFormBuilder sensorFormBuilder = (SensorFormBuilder) this.first;
                    View view = (View) this.second;
                    MainActivity hostActivity = (MainActivity) this.third;
                    // Shows the given view (0 is View.VISIBLE), hides the optional animated root
                    // and the form layout, then refreshes alarms and reapplies the activity state.
                    view.setVisibility(0);
                    ViewGroup root = sensorFormBuilder.animatedView;
                    if (root != null) {
                        ContextHolder.hide(root);
                    }
                    ContextHolder.hide(sensorFormBuilder.formLayout);
                    NumAlarm.refresh(hostActivity.getApplication());
                    hostActivity.applyState(false);
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked exceptions that run
            // cannot declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is unchecked, and the
        // declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
