package tk.gardetor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import unnamed.CalibrationEngine;
import unnamed.CallbackHolder;
import unnamed.ChannelEvent;
import unnamed.GlucoseHistoryStore;
import unnamed.HistoryScheduler;
import unnamed.Logger;
import unnamed.MessageReceivedListener;
import unnamed.MqUtils;
import unnamed.Node2;
import unnamed.PeerOwnershipState;
import unnamed.WearCalibrationPayload;
import unnamed.WearDataListener;

/**
 * The app's Wearable Data Layer listener, declared in the manifest where the host looks for it:
 * the paired device's messages, each routed by its path to the handler that reads its layout, and
 * its connected peers, which the running MessageSender sends to.
 */
public class WearMessageListener extends Service implements MessageReceivedListener {
    private static final String TAG = "WearMessageListener";
    /** The path of the journal sent in answer to /sync2/journal/req: the project names none, so this is a guess; any /sync2/journal/ path but req and cmd is taken as one. */
    static final String JOURNAL_DATA = "/sync2/journal/data";
    /** The path of the phone's synced calibration: the project names none (only what CalibrationEngine reads), so this is a guess after JOURNAL_DATA; any /sync2/calibration/ path is taken as one. */
    static final String CALIBRATION_DATA = "/sync2/calibration/data";

    @Override
    public IBinder onBind(Intent intent) {
        WearDataListener listener = new WearDataListener(new IntentFilter[0]);
        // Events are handled on the main thread; the handlers hand long work to their own executors.
        listener.callbackHolder = new CallbackHolder((Executor) Applic::post, this);
        return listener;
    }

    @Override
    public void onPeerConnected(Node2 peer) {
        MessageSender sender = MessageSender.instance;
        if (sender != null) {
            synchronized (sender.nodes) {
                sender.nodes.add(peer.nodeId);
            }
            sender.send();
        }
        SensorOwnership.onPeerDiscoverabilityChanged(true);
        // The peer's history since shortly before the last reading here (two weeks without one).
        WearHistoryServer.executor.execute(new unnamed.SyncRequestTask(false));
    }

    @Override
    public void onMessageReceived(ChannelEvent event) {
        String path = event.path;
        ByteBuffer data = ByteBuffer.wrap(event.data != null ? event.data : new byte[0]);
        try {
            if (path.equals("/sync2/own")) {
                receiveOwnership(data);
            } else if (path.equals("/sync2/req")) {
                // Type byte 1, then the start time in seconds (SyncRequestTask's layout).
                if (data.get() == 1) {
                    long since = data.getLong();
                    WearHistoryServer.executor.execute(() -> WearHistoryServer.serveHistory(since));
                }
            } else if (path.equals("/sync2/chunk")) {
                receiveChunk(data);
            } else if (path.equals("/sync2/journal/req")) {
                // Protocol 3, then the start time in ms (WearJournal.requestJournal's layout): the journal since then goes back.
                if (data.get() == 3) MessageSender.Companion.send(JOURNAL_DATA, WearJournal.encodeJournal(WearJournal.getJournal(), data.getLong()));
            } else if (path.equals("/toggles/req")) {
                WearToggleSync.publishToggles();
            } else if (path.startsWith("/sync2/journal/") && !path.equals("/sync2/journal/cmd")) {
                receiveJournal(event.data);
            } else if (path.startsWith("/sync2/calibration/")) {
                receiveCalibration(event.data);
            } else if (path.startsWith("/toggles/")) {
                WearToggleSync.applyToggles(event.data);
            } else {
                Logger.info(TAG, "no handler for " + path);
            }
        } catch (RuntimeException e) {
            // A short or malformed message is dropped.
            Logger.warn(TAG, "dropped " + path, e);
        }
    }

    /** SensorOwnership's layout: type 1, reading flag, name length, UTF-8 name, updatedAt. */
    static void receiveOwnership(ByteBuffer data) {
        if (data.get() != 1) return;
        boolean reading = data.get() != 0;
        byte[] name = new byte[data.get() & 0xff];
        data.get(name);
        long updatedAt = data.getLong();
        String sensor = new String(name, StandardCharsets.UTF_8);
        SensorOwnership.states.put(SensorOwnership.normalize(sensor), new PeerOwnershipState(reading, updatedAt, System.currentTimeMillis()));
        SensorOwnership.executor.execute(new HistoryScheduler(18));
    }

    /** WearHistoryServer's layout: version 1, last flag, count, name; then (seconds, value*10, second value*10). */
    static void receiveChunk(ByteBuffer data) {
        if (data.get() != 1) return;
        data.get();
        int count = data.getShort() & 0xffff;
        byte[] name = new byte[data.get() & 0xff];
        data.get(name);
        String sensor = new String(name, StandardCharsets.UTF_8);
        long[] times = new long[count];
        float[] values = new float[count];
        float[] seconds = new float[count];
        for (int i = 0; i < count; i++) {
            times[i] = data.getLong() * 1000L;
            values[i] = data.getInt() / 10.0f;
            seconds[i] = data.getInt() / 10.0f;
        }
        if (count == 0) return;
        WearHistoryServer.executor.execute(() -> {
            Natives.ensureSensorShell(sensor, times[0] / 1000L);
            HistorySyncAccess.storeSensorHistoryBatchBlocking(sensor, times, values, seconds);
            // A chunk that brings the newest reading shows it as a stored reading is shown.
            if (sensor.equals(HistorySyncAccess.lastSensor())) Applic.post(() -> SuperGattCallback.newReadingShown(sensor, times[count - 1]));
            Logger.info(TAG, "stored " + count + " readings of " + sensor);
        });
    }

    /** The peer's journal payload (WearJournal.decodeJournal's layout): cached where WearJournal reads it, and shown. */
    static void receiveJournal(byte[] payload) {
        // The versions decodeJournal reads: another one is dropped, and the shown journal stays.
        int version = payload != null && payload.length > 0 ? payload[0] : 0;
        if (version < 1 || version > 3) {
            Logger.warn(TAG, "journal of version " + version + " dropped");
            return;
        }
        Applic.appContext.getSharedPreferences("wear_journal_cache", Context.MODE_PRIVATE).edit()
                .putString("payload", Base64.encodeToString(payload, Base64.NO_WRAP)).apply();
        WearJournal.journalCache = null;
        WearJournal.journalState$delegate.setValue(WearJournal.getJournal());
    }

    /**
     * The phone's synced calibration (MqUtils.decodeSensorData's layout): kept in the preference
     * CalibrationEngine restores from (wear_synced_calibration_v1.<sensor key>, Base64) and held
     * for the Calibrations screen and the shown glucose. A payload that does not decode is dropped.
     */
    static void receiveCalibration(byte[] payload) {
        WearCalibrationPayload calibration = MqUtils.decodeSensorData(payload);
        if (calibration == null) {
            Logger.warn(TAG, "malformed calibration dropped");
            return;
        }
        String key = CalibrationEngine.normalizeKey(calibration.sensorId);
        Applic.appContext.getSharedPreferences("tk.gardetor_preferences", Context.MODE_PRIVATE).edit()
                .putString("wear_synced_calibration_v1." + key, Base64.encodeToString(payload, Base64.NO_WRAP)).apply();
        CalibrationEngine.calibrations.put(key, calibration);
        CalibrationEngine.revision.set(CalibrationEngine.revision.current() + 1);
        // The shown glucose goes through it (ReflectiveSensorBridge): the history is loaded again.
        GlucoseHistoryStore.requestHistoryLoad(true);
        Logger.info(TAG, "calibration of " + calibration.sensorId + " revision " + calibration.revision + " kept");
    }
}
