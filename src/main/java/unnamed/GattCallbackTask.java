/*
 * A Runnable that carries one of three posted callbacks, chosen by which constructor set kind, and
 * replays it when run. Kind 0 handles a descriptor (CCCD) write result for the BLE manager. Kind 1
 * launches a complication update coroutine. Kind 2 finishes a pending battery read on a
 * GattManager. The target, gatt, status and data fields hold a different type for each kind and
 * are cast back in run(), so each constructor must stay paired with its switch branch.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

public final class GattCallbackTask implements Runnable {
    /**
     * This is 0, 1 or 2, fixed by the constructor. run() switches on it, and any value other than
     * 0 or 1 falls into the battery-read default branch.
     */
    public final int kind;
    /**
     * Holds a GattManager for kind 2, an IndexedListener for kind 1 and the BLE manager for kind
     * 0.
     */
    public final Object target;
    /**
     * Holds a BluetoothGatt for kinds 0 and 2, but a ComplicationKind for kind 1.
     */
    public final Object gatt;
    public final int status;
    /**
     * Holds the read value byte[] for kind 2, a BinderHolder2 for kind 1 and the descriptor UUID
     * for kind 0.
     */
    public final Object data;

    public GattCallbackTask(GattManager gattManager, BluetoothGatt bluetoothGatt, int n, byte[] byArray) {
        this.kind = 2;
        this.target = gattManager;
        this.gatt = bluetoothGatt;
        this.status = n;
        this.data = byArray;
    }

    public GattCallbackTask(IndexedListener indexedListener, int n, ComplicationKind complicationType, int n2, BinderHolder2 binderHolder2) {
        this.kind = 1;
        this.target = indexedListener;
        this.status = n;
        this.gatt = complicationType;
        this.data = binderHolder2;
    }

    public GattCallbackTask(AiDexBleManager aiDexBleManager, BluetoothGatt bluetoothGatt, UUID uUID, int n) {
        this.kind = 0;
        this.target = aiDexBleManager;
        this.gatt = bluetoothGatt;
        this.data = uUID;
        this.status = n;
    }

    @Override
    public final void run() {
        int n = status;
        int n2 = kind;
        Object obj = target;
        switch (n2) {
            default: {
                GattManager gattManager = (GattManager) obj;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) gatt;
                byte[] byArray = (byte[]) data;
                // The result is handled only when it comes from the manager's current gatt and a
                // read is still pending; otherwise it is dropped.
                ExecutionPhase executionPhase = gattManager.isCurrentGatt(bluetoothGatt) ? gattManager.pendingBatteryRead : null;
                if (executionPhase == null) break;
                // Clears the pending read and removes the timeout runnable from the handler before
                // reporting, so the timeout no longer runs for this read.
                gattManager.pendingBatteryRead = null;
                gattManager.handler.removeCallbacks(gattManager.batteryReadTimeout);
                Integer n4 = null;
                String string2;
                // Only status 0 (GATT success) with exactly one value byte can produce a level;
                // any other length leaves the level null.
                if (n == 0) {
                    UUID uUID = GattManager.BATTERY_LEVEL;
                    Byte value = byArray.length == 1 ? Byte.valueOf(byArray[0]) : null;
                    if (value != null) {
                        // Battery level is an unsigned byte in percent
                        int level = value.byteValue() & 255;
                        // Example: byte 0x64 gives 100 and is kept; byte 0xC8 (signed -56) gives
                        // 200 after masking, is rejected, and is then logged as a failed read.
                        if (level >= 0 && level < 101) {
                            n4 = level;
                        }
                    }
                }
                // A valid level is stored, logged, and followed by a PowerLock refresh. A failure
                // is logged with the status and byte count.
                if (n4 != null) {
                    gattManager.batteryLevel = n4;
                    string2 = gattManager.SerialNumber;
                    Logger.info("SibionicsManaged", "standard battery level=" + n4 + "% serial=" + string2);
                    PowerLock.refresh();
                } else {
                    String string3 = "standard battery read failed status=" + n + " bytes=" + byArray.length + " serial=";
                    string2 = gattManager.SerialNumber;
                    Logger.warn("SibionicsManaged", string3 + string2);
                }
                // The pending phase is finished in either case, with the level or null.
                gattManager.finishBatteryRead(executionPhase, n4);
                break;
            }
            case 0: {
                AiDexBleManager aiDexBleManager = (AiDexBleManager) obj;
                BluetoothGatt bluetoothGatt = (BluetoothGatt) gatt;
                UUID uUID = (UUID) data;
                // A callback posted for an earlier gatt object no longer matches the manager's
                // current one, so it is ignored.
                if (bluetoothGatt != aiDexBleManager.gatt) {
                    Logger.warn("AiDexBleManager", "onDescriptorWrite: stale posted callback for " + uUID + ", ignoring");
                    break;
                }
                // During key exchange, with no CCCD phase, key exchange started and an empty
                // queue, a descriptor result belongs to the initial subscriptions and is dropped.
                if (aiDexBleManager.connectionPhase == SensorState.KEY_EXCHANGE && aiDexBleManager.cccdPhase == CccdPhase.NONE && aiDexBleManager.keyExchangeStarted && aiDexBleManager.cccdQueue.isEmpty()) {
                    Logger.info("AiDexBleManager", "onDescriptorWrite: late initial CCCD callback for " + uUID + " after key exchange start — ignoring");
                    break;
                }
                UUID uUID2 = aiDexBleManager.pendingCccd;
                // Only the write the manager is waiting on is processed. A different UUID, or a
                // non-null UUID while nothing is pending, is ignored.
                if (!ObjectsUtil.areEqual(uUID2, uUID)) {
                    Logger.info("AiDexBleManager", "onDescriptorWrite: late/mismatched CCCD callback for " + uUID + " (pending=" + uUID2 + " status=" + n + ") — ignoring");
                    break;
                }
                // The write timeout is cancelled and the pending UUID and attempt count are reset
                // before the status is acted on, so a retry starts again from zero attempts.
                aiDexBleManager.handler.removeCallbacks(aiDexBleManager.cccdTimeout);
                aiDexBleManager.pendingCccd = null;
                aiDexBleManager.cccdAttempts = 0;
                // Statuses 3, 5, 8 and 15 are the ones this code logs as authentication or
                // permission failures. Every other status, success included, goes to
                // onCccdWritten.
                boolean bl = n == 3 || n == 5 || n == 8 || n == 15;
                if (bl) {
                    Logger.info("AiDexBleManager", "onDescriptorWrite: CCCD " + uUID + " auth/perm fail (status=" + n + ") — re-queuing for retry after bond");
                    // The failed UUID goes back to the front of the queue so it is written next.
                    // The in-flight flag is cleared so the queue can send again.
                    aiDexBleManager.cccdQueue.addFirst(uUID);
                    aiDexBleManager.cccdInFlight = false;
                    // Bond state 12 (BOND_BONDED) retries after 500 ms. State 11 (BOND_BONDING)
                    // records the UUID as awaiting the bond and schedules a RetryTask after 2500
                    // ms. Any other state leaves the UUID queued with nothing scheduled.
                    if (bluetoothGatt.getDevice().getBondState() == 12) {
                        aiDexBleManager.handler.postDelayed(new ActionRunnable(aiDexBleManager, bluetoothGatt, uUID, 0), 500L);
                        break;
                    }
                    if (bluetoothGatt.getDevice().getBondState() != 11) break;
                    aiDexBleManager.cccdAwaitingBond = uUID;
                    aiDexBleManager.handler.postDelayed(new RetryTask(aiDexBleManager, bluetoothGatt, 1, 0), 2500L);
                    break;
                }
                aiDexBleManager.onCccdWritten(bluetoothGatt, uUID, n, false);
                break;
            }
            case 1: {
                // Kind 1 wraps the status int and ComplicationKind into a ComplicationRequest and
                // a ComplicationUpdateListener, then launches a block in the listener's scope that
                // receives both.
                IndexedListener indexedListener = (IndexedListener) obj;
                ComplicationKind complicationType = (ComplicationKind) this.gatt;
                BinderHolder2 binderHolder2 = (BinderHolder2) data;
                ComplicationRequest complicationEntry = new ComplicationRequest(n, complicationType);
                ComplicationUpdateListener complicationTask = new ComplicationUpdateListener(complicationType, binderHolder2, n, 4);
                CoroutineLauncher.launch(indexedListener.scope, null, null, new LaunchedBlock(complicationTask, indexedListener, complicationEntry, null, 11), 3);
            }
        }
    }
}
