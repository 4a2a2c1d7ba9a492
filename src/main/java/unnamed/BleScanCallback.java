/*
 * Receives BLE scan callbacks for two kinds of owner, chosen by mode. Mode 0 serves a broadcast
 * manager: it accepts a device by its fixed address or by a local name derived from the serial,
 * parses the raw advertisement bytes itself, and forwards manufacturer-specific payloads to the
 * manager. Any other mode serves a sensor manager reached through a shared state's cache. There,
 * results pass through the synchronized processScanResult, which checks that a scan is running and
 * that sensors are registered before it calls handleScan. A scan failure either reschedules the
 * broadcast scan or stops the sensor scan, and for most codes it also schedules a restart one
 * minute later.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

import tk.gardetor.SensorOwnership;
import tk.gardetor.SuperGattCallback;

public final class BleScanCallback extends ScanCallback {
    /**
     * Mode 0 selects the broadcast-manager path and every other value the sensor-manager path;
     * owner must be of the type that path casts it to.
     */
    public final int mode;
    public final Object owner;

    public BleScanCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onBatchScanResults(List results) {
        switch (mode) {
            case 0:
                // Mode 0 replays each batched result through onScanResult with callback type 1, so
                // batches get the same matching and payload parsing as single results.
                Iterator iter = results.iterator();
                while (iter.hasNext()) {
                    onScanResult(1, (ScanResult) iter.next());
                }
                break;
            default:
                if (Logger.enabled) {
                    Logger.trace("SensorBluetooth", "onBatchScanResults");
                }
                // Stops at the first result that processScanResult reports as true. That also
                // happens when scanning has stopped or no sensors are registered, which ends the
                // batch early.
                int i = 0;
                int count = results.size();
                while (i < count) {
                    boolean handled = processScanResult((ScanResult) results.get(i));
                    if (!handled) {
                        i++;
                    } else {
                        return;
                    }
                }
                break;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int errorCode) {
        switch (mode) {
            case 0:
                Object adapter = owner;
                Logger.debug("AiDexBleManager", "Broadcast scan failed: " + errorCode);
                ((AiDexBleManager) adapter).rescheduleBroadcastScan("scan-failed-" + errorCode, false);
                break;
            default:
                if (Logger.enabled) {
                    String[] names = {"SCAN_0", "SCAN_FAILED_ALREADY_STARTED", "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED", "SCAN_FAILED_INTERNAL_ERROR", "SCAN_FAILED_FEATURE_UNSUPPORTED"};
                    if (Logger.enabled) {
                        StringBuilder errorMessage = new StringBuilder();
                        errorMessage.append("BLE SCAN ERROR: scan failed with error code: ");
                        // Codes 0 to 4 get a readable name from the table and larger codes an
                        // empty name; for example, code 2 logs
                        // "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED 2".
                        errorMessage.append(errorCode < 5 ? names[errorCode] : "");
                        errorMessage.append(" ");
                        errorMessage.append(errorCode);
                        Logger.info("SensorBluetooth", errorMessage.toString());
                    }
                }
                // Code 1 (already started) leaves the running scan alone. Every other code stops
                // the scan, and all but code 4 (feature unsupported) also schedule a restart after
                // 60000 ms, so an unsupported feature is not retried.
                if (errorCode != 1) {
                    ((SensorManager) ((SharedState) owner).cache).stopScan(false);
                    if (errorCode != 4) {
                        ((SensorManager) ((SharedState) owner).cache).scheduleRestart(60000L);
                    }
                }
                break;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult result) {
        int mode = this.mode;
        String str = null;
        switch (mode) {
            case 0:
                Object owner = this.owner;
                BluetoothDevice device2 = result.getDevice();
                if (device2 != null) {
                    String address2 = device2.getAddress();
                    ScanRecord record = result.getScanRecord();
                    if (record != null) {
                        byte[] data = record.getBytes();
                        if (data != null) {
                            String expectedAddr = ((AiDexBleManager) owner).fixedAddress;
                            // An exact match needs an expected address; with none set, every
                            // device must pass the name test below.
                            boolean isExactMatch = expectedAddr != null && ObjectsUtil.areEqual(address2, expectedAddr);
                            String name = device2.getName();
                            // When the device carries no cached name, the name is read from the
                            // raw advertisement bytes instead.
                            if (name == null) {
                                int i = 0;
                                PatternHolder patterns = AiDexPatterns.patterns;
                                // walk the length-type records of the advertisement for a short (8) or complete (9) local name
                                while (i < data.length - 1) {
                                    int len = data[i] & 255;
                                    // A zero length byte ends the significant part of the
                                    // advertisement, so the walk stops there.
                                    if (len == 0) {
                                        break;
                                    }
                                    int type = data[i + 1] & 255;
                                    if (type == 8 || type == 9) {
                                        int start = i + 2;
                                        // The length byte counts the type byte too, so the name
                                        // spans len - 1 bytes after the type. For example, at i =
                                        // 0 with len 6 the name is bytes 2 to 6 (end 7,
                                        // exclusive). The end is clipped to the array, and an
                                        // empty name lets the walk go on.
                                        int end = start + len - 1;
                                        try {
                                            if (end > data.length) {
                                                end = data.length;
                                            }
                                            if (end > start) {
                                                name = new String(data, start, end - start, Utf8.CHARSET);
                                                break;
                                            }
                                        } catch (Throwable th) {
                                            break;
                                        }
                                    }
                                    // Skips the length byte plus the len bytes it counts, to reach
                                    // the next record.
                                    i += len + 1;
                                }
                            }
                            // Without an exact address match, the name must contain the serial in
                            // its advertised form or the raw serial, ignoring case. A device with
                            // no name is dropped.
                            if (!isExactMatch) {
                                if (name == null) {
                                    return;
                                }
                                String sensorName = ((AiDexBleManager) owner).SerialNumber;
                                PatternHolder patterns = AiDexPatterns.patterns;
                                if (!kotlin.text.StringsKt.contains(name, SerialNames.toAdvertisedName(sensorName), true) && !kotlin.text.StringsKt.contains(name, sensorName, true)) {
                                    return;
                                }
                                // In broadcast-only mode, a name match at an address other than
                                // the expected one logs the rebinding and connects to the device
                                // just seen.
                                if (((AiDexBleManager) owner).authState.broadcastOnly && expectedAddr != null) {
                                    String captureName = name != null ? name : "unknown-name";
                                    StringBuilder sb = StringHelpers.newBuilderStringsFour("Broadcast-only identity matched via name; rebinding address ", expectedAddr, " -> ", address2, " (");
                                    Helpers.commitBuilderWithTwo(sb, captureName, ")", "AiDexBleManager");
                                    ((AiDexBleManager) owner).connectDevice(device2);
                                }
                            }
                            result.getRssi();
                            // hand each manufacturer-specific record (type 0xFF) with enough payload to the manager
                            int len2;
                            for (int i2 = 0; i2 < data.length - 2; i2 += len2) {
                                len2 = data[i2] & 255;
                                if (len2 == 0) {
                                    break;
                                }
                                if ((data[i2 + 1] & 255) == 255 && i2 + 3 < data.length) {
                                    // Type 0xFF is manufacturer data. The payload starts 4 bytes
                                    // into the record, takes len2 - 3 bytes, must be at least 6
                                    // bytes and must fit in the array. For example, len2 10 at i2
                                    // 0 copies bytes 4 to 10, which is the last byte the record
                                    // covers.
                                    int payloadLength = len2 - 3;
                                    if (payloadLength >= 6) {
                                        int payloadStart = i2 + 4;
                                        if (payloadStart + payloadLength <= data.length) {
                                            byte[] payload = new byte[payloadLength];
                                            System.arraycopy(data, payloadStart, payload, 0, payloadLength);
                                            ((AiDexBleManager) owner).handleBroadcastPayload("broadcast", payload, true);
                                        }
                                    }
                                }
                                // Together with the loop step, this moves i2 past the length byte
                                // and the len2 bytes it counts.
                                len2++;
                            }
                        }
                    }
                }
                break;
            default:
                if (Logger.enabled) {
                    Logger.info("SensorBluetooth", "onScanResult");
                }
                // The returned flag is not used here; the same result is then also resolved to a
                // GATT callback by device and advertised name.
                processScanResult(result);
                if (result.getScanRecord() != null) {
                    ScanRecord record2 = result.getScanRecord();
                    str = record2.getDeviceName();
                }
                SuperGattCallback callback = SensorManager.resolveCallback(result.getDevice(), str, result);
                if (callback != null && !SensorOwnership.isHandedOver(callback.address)) {
                    ScanRecord record3 = result.getScanRecord();
                    if (record3 != null) {
                        record3.getBytes();
                    }
                }
                break;
        }
    }

    /**
     * Synchronized, so batch results and single results reach handleScan one at a time. Returns
     * true when the manager is no longer scanning, or when it has no GATT callbacks, in which case
     * it stops the scan first; a true return ends a batch. Otherwise it returns handleScan's
     * verdict for the device and its advertised name.
     */
    public synchronized boolean processScanResult(ScanResult scanResult) {
        if (!((SensorManager) ((SharedState) this.owner).cache).scanning) {
            Logger.warn("SensorBluetooth", "!mScanning");
            return true;
        }
        if (SensorManager.gattCallbacks.size() < 1) {
            if (Logger.enabled) {
                Logger.debug("SensorBluetooth", "No Sensors to search for");
            }
            ((SensorManager) ((SharedState) this.owner).cache).stopScan(false);
            return true;
        }
        String deviceName = null;
        if (scanResult.getScanRecord() != null) {
            ScanRecord record = scanResult.getScanRecord();
            deviceName = record.getDeviceName();
        }
        return ((SensorManager) ((SharedState) this.owner).cache).handleScan(scanResult.getDevice(), deviceName, scanResult);
    }
}
