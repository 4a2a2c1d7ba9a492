package unnamed;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import tk.gardetor.SuperGattCallback;

public final class OttaiGattCallback extends SuperGattCallback implements BleStateListener, BleDataListener {
    public volatile int historyNext;
    public volatile int historyEnd;
    public volatile int retryCount;
    public volatile boolean activationPending;
    public volatile boolean addressConfirmed;
    public volatile BluetoothGatt connectedGatt;
    public volatile int authIndex;
    public volatile String activationAddress;
    public volatile boolean activated;
    public volatile long lastDataTime;
    public volatile long activationTime;
    public volatile long connectStart;
    public volatile int characteristicIndex;
    public volatile boolean authPending;
    public int cycleCount;
    public volatile long lastNotifyTime;
    public BluetoothGattService cgmService;
    public BluetoothGattService authService;
    public volatile ArrayList authKeys;
    public volatile String lastError;
    public volatile ConnectionState phase = ConnectionState.IDLE;
    public final Handler handler;
    public final BleScanController callbackHub;
    public volatile byte[] authSeed;
    public volatile byte[] authToken;
    public volatile String sessionKey;
    public volatile HandshakeState authStep;
    public volatile ActivationStep activationStep;
    public final ArrayList deferredCgmInfo;
    public volatile int lastStatus;
    public volatile int historyStart;
    public volatile int gapLength;
    public volatile int gapStart;
    public volatile int maxIndex;
    public final Object historyLock;
    public final ArrayList historyHoles;
    public final SensorTask3 cancelActivationTask;
    public final SensorTask3 cancelRetryTask;
    public final SensorTask3 activationRetry;
    public final SensorTask3 chunkDelayTask;
    public final SensorTask3 endedLiveRunnable;
    public final SensorTask3 ledgerRunnable;
    public final SensorTask3 chunkWatchdog;
    public final SensorTask3 notifyTimeout;
    public final SensorTask3 mtuTimeout;
    public final SensorTask3 authTask;
    public final SensorTask3 commitTask;

    /**
     * Tears down the connection and returns every field to its idle value. Held under the instance
     * lock, so teardowns from different threads never overlap.
     */
    public final synchronized void clearGatt(final String reason, final boolean connectionLost, boolean keepDedup) {
        Logger.info("Ottai", "clearing Ottai GATT: " + reason + " phase=" + phase);
        if (connectionLost) lastErrorMessage = getStringOrDefault(2131953154, "Loss of signal");
        handler.removeCallbacks(cancelActivationTask);
        handler.removeCallbacks(cancelRetryTask);
        handler.removeCallbacks(activationRetry);
        handler.removeCallbacks(chunkDelayTask);
        handler.removeCallbacks(endedLiveRunnable);
        handler.removeCallbacks(ledgerRunnable);
        handler.removeCallbacks(notifyTimeout);
        handler.removeCallbacks(commitTask);
        handler.removeCallbacks(mtuTimeout);
        handler.removeCallbacks(authTask);
        callbackHub.stop();
        connectedGatt = null;
        // resetHistory also cancels chunkDelayTask and chunkWatchdog, which is why chunkWatchdog
        // is absent from the list above.
        resetHistory();
        cgmService = null;
        authService = null;
        sessionKey = "";
        connectStart = 0L;
        lastRssi = 9999;
        authStep = HandshakeState.NONE;
        activationStep = ActivationStep.NONE;
        // With keepDedup true, the resetSession call is skipped and only the GATT state is
        // cleared.
        if (!keepDedup) resetSession(this, 3);
        addressConfirmed = false;
        characteristicIndex = 0;
        authPending = false;
        activationPending = false;
        lastStatus = -1;
        phase = ConnectionState.IDLE;

        // Disconnect, then close the GATT captured before the reference is cleared.
        BluetoothGatt g = gatt;
        try {
            disconnectGatt();
        }
        catch (Throwable e) {
            Logger.error("Ottai","clearGattTransport(disconnect)", e);
        }
        // The captured reference g still allows close() below after the fields are nulled; a
        // failed disconnect does not prevent close.
        gatt = null;
        transport = null;
        if (g != null) {
            try {
                g.close();
            }
            catch (Throwable t) {
                Logger.error("Ottai","clearGattTransport(close)", t);
            }
        }
        PowerLock.release();
    }

    @Override
    public final void setCycleCount(int value) {
        cycleCount = value;
    }

    /**
     * The -1 values mark "no index seen" and "no gap in progress"; completeHistoryChunk treats
     * gapLength <= 0 as no pending chunk.
     */
    public final void resetHistory() {
        handler.removeCallbacks(chunkDelayTask);
        handler.removeCallbacks(chunkWatchdog);
        retryCount = 0;
        maxIndex = -1;
        lastError = null;
        historyNext = 0;
        historyEnd = 0;
        historyStart = -1;
        gapLength = -1;
        gapStart = -1;
        PowerLock.release();
    }

    /**
     * Returns true while the history transfer should keep going (chunk pending or next chunk
     * scheduled). Returns false on an empty list or when a retry is scheduled instead. Elements
     * must be GlucoseReading4.
     */
    public final boolean completeHistoryChunk(List readings) {
        int currentGapStart = gapLength;
        // With no gap pending, nothing is tracked, and the result only reflects lastError.
        if (currentGapStart <= 0) {
            return lastError != null;
        }
        Iterator iterator = readings.iterator();
        Integer maxIndex = null;
        if (iterator.hasNext()) {
            maxIndex = ((GlucoseReading4)iterator.next()).region.index;
            while (iterator.hasNext()) {
                Integer next = ((GlucoseReading4)iterator.next()).region.index;
                if (maxIndex.compareTo(next) < 0) maxIndex = next;
            }
        }
        if (maxIndex == null) return false;
        int max = maxIndex.intValue();
        // Progress beyond the highest index seen so far resets the retry budget.
        if (max > this.maxIndex) retryCount = 0;
        if (max > this.maxIndex) this.maxIndex = max;

        // Complete once the highest received index reaches gapLength - 1, e.g. gapLength 150 is
        // satisfied by index 149.
        if (max + 1 >= currentGapStart) {
            int oldGapStart = gapStart;
            if (currentGapStart > oldGapStart) {
                // Drop or trim recorded history holes covered by the completed range.
                synchronized (historyLock) {
                    ListIterator listIterator = historyHoles.listIterator();
                    boolean changed = false;
                    while (listIterator.hasNext()) {
                        HistoryHole hole = (HistoryHole)listIterator.next();
                        int holeStart = hole.start;
                        // Trims holes against the range [gapStart, gapLength]. With range
                        // 100..150, hole 110..140 is dropped, hole 120..200 becomes 150..200, and
                        // hole 80..130 becomes 80..100.
                        if (holeStart >= oldGapStart && hole.end <= currentGapStart) {
                            listIterator.remove();
                        } else if (oldGapStart <= holeStart && holeStart < currentGapStart) {
                            hole.start = currentGapStart;
                        } else if (oldGapStart + 1 <= hole.end && hole.end <= currentGapStart) {
                            hole.end = oldGapStart;
                        } else {
                            continue;
                        }
                        changed = true;
                    }
                    if (changed) saveHistoryHoles();
                }
            }
            // The gap is closed, so its watchdog and bounds are cleared before the next step is
            // chosen.
            handler.removeCallbacks(chunkWatchdog);
            gapLength = -1;
            gapStart = -1;
            if (lastError == null) {
                scheduleHistoryRetry(5000L);
                return false;
            } else {
                handler.removeCallbacks(chunkDelayTask);
                // Any earlier pending chunkDelayTask is replaced, so only one follow-up runs 750
                // ms later.
                handler.postDelayed(chunkDelayTask, 750L);
                int nextIdx = historyNext;
                int endIdx = historyEnd;
                StringBuilder sb = new StringBuilder();
                sb.append("history chunk complete through=");
                sb.append(max);
                sb.append(" next=");
                sb.append(nextIdx);
                sb.append(" end=");
                sb.append(endIdx);
                Logger.debug("Ottai", sb.toString());
                PowerLock.release();
                return true;
            }
        }
        // Chunk not yet complete: re-arm the watchdog.
        handler.removeCallbacks(chunkWatchdog);
        // Each partial chunk pushes the 12 s deadline back, so the watchdog fires only after 12 s
        // without a reading.
        handler.postDelayed(chunkWatchdog, 12000L);
        return true;
    }

}
