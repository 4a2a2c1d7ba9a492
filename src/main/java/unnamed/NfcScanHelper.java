/*
 * Handles one NFC tag scan. onNfcTagScanned starts a looping vibration and reads the tag's ID and
 * info. With six info bytes it reads the tag memory and passes it to native code, which returns a
 * value and a status. For an 8-byte ID whose byte 6 is not 7, it instead runs a two-command
 * exchange in scanSensorStream that yields a native sensor handle. The status or handle then
 * selects follow-up work: enabling streaming, resetting or adding a Bluetooth sensor through
 * SensorManager, showing a sensor message, or reactivating the tag. The static flags are shared
 * across scans, and onNfcTagScanned is synchronized, so only one thread runs it at a time.
 */
package unnamed;

import android.media.AudioAttributes;
import android.nfc.Tag;
import android.nfc.tech.NfcV;
import android.os.Build;
import android.os.VibrationAttributes;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.HistorySyncAccess;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public abstract class NfcScanHelper {
    /**
     * Holds a tag ID stored after a successful reactivation (status 3). A later read of the same
     * tag can then reset its device, which clears this field again.
     */
    public static byte[] lastScannedId;
    public static final AudioAttributes alarmAudioAttributes = new AudioAttributes.Builder().setUsage(4).build();
    /**
     * Null below API 33, so only the API 33+ vibration call uses it.
     */
    public static final VibrationAttributes notificationVibrationAttributes;
    /**
     * Cleared at the start of each onNfcTagScanned call. It is set when resetDevice, restart or
     * addSensor reports true during the scan.
     */
    public static boolean sensorResetRequested;
    /**
     * Gates showScanMessage. It starts true and is set true again before a streamed sensor's
     * message is shown.
     */
    public static boolean scanEnabled;
    /** A new sensor's calendar event is still to be offered (CalendarEventClickListener clears it). */
    public static boolean calendarPending;

    /**
     * The low byte of code selects the message. A low byte of 5 carries a wait time in the bits
     * above it: code 0x1E05 gives waitTime 30 and the longer message. Code 252 has a low byte of
     * 252, so it gives the short message.
     */
    public static void showScanMessage(MainActivity mainActivity, int code, String serial, long accountId) {
        if (scanEnabled) {
            int waitTime = (code & 0xff) == 5 ? code >> 8 : 0;
            String message = waitTime > 0
                    ? mainActivity.getString(2131954270) + " " + serial + mainActivity.getString(2131954034) + waitTime + " "
                    + mainActivity.getString(2131953301) : mainActivity.getString(2131954033);
            // A thirtieth of the screen width in pixels, for example 1080 / 30 = 36.
            int width = mainActivity.getResources().getDisplayMetrics().widthPixels / 30;
            if (Logger.enabled) {
                Helpers.joinThreeStrings("newsensor ", serial, "ScanNfcV");
            }
            // The message is built here but shown on the UI thread through the activity.
            mainActivity.runOnUiThread(new NewSensorRunnable(mainActivity, serial, message, width, accountId));
        }
    }

    /**
     * A repeat index of -1 plays the waveform once without looping.
     */
    public static void vibrateOnce(Vibrator v) {
        v.vibrate(VibrationEffect.createWaveform(new long[]{}, -1));
    }

    /**
     * Returns {result, success}. The caller uses success as its value, so 1 means a sensor was
     * taken up and 0 means failure. The native handle is mapped as follows. A null first response
     * gives 2, which maps to 253. Handles 0 to 6 are status codes: 0 gives 248 when the account ID
     * is 0 and 250 otherwise, 1 gives 251, 3 gives 250, 4 gives 1048576, 5 leaves 13, and 6 gives
     * 4. Any other value, negatives included, is treated as a sensor handle.
     */
    public static int[] scanSensorStream(GlucoseCurve glucCurve, MainActivity mainActivity, Vibrator vibrator, Tag tag) {
        byte[] firstResponse = NfcTools.runCommand(tag, new byte[]{}, 10);
        if (Logger.enabled) {
            Logger.showBytes("NFC res: ", firstResponse);
        }
        int result = 13;
        int success = 1;
        boolean resetDone = false;
        long streamPtr;
        if (firstResponse == null) {
            if (Logger.enabled) {
                Logger.debug("Libre3", "firstnfc==null");
            }
            streamPtr = 2L;
        } else {
            // Current time in whole seconds, rounded; for example, 12_345_678 ms becomes 12346.
            long now = Math.round(System.currentTimeMillis() / 1000.0);
            long accountId = Natives.getlibreAccountIDnumber();
            if (Logger.enabled) {
                Logger.debug("NFC", "accountId=" + accountId);
            }
            byte[] startTimeSum = new byte[10];
            // A sumResult of 1 shows a toast but still sends the command. Any other nonzero value
            // sets the handle to 0 and skips the second command.
            int sumResult = Natives.startTimeIDsum(startTimeSum, now, accountId);
            build: {
                if (sumResult == 1) {
                    Applic.toast(2131953089);
                } else if (sumResult != 0) {
                    Logger.error("NFC", "startTimeIDsum failed");
                    streamPtr = 0L;
                    break build;
                }
                if (Logger.enabled) {
                    Logger.showBytes("After startTimeIDsum", startTimeSum);
                }
                int commandMode = Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0)
                        .getInt("libre3_nfc_command_mode", 0);
                // Second header byte: mode 1 picks -96 and mode 2 picks -88. Any other mode picks
                // -96 only when byte 17 of the first response is 1, and -88 otherwise.
                byte[] header = {2, commandMode != 1 && (commandMode == 2 || firstResponse[17] != 1) ? (byte) -88 : (byte) -96, 122};
                // three header bytes followed by the ten bytes from startTimeIDsum
                byte[] command = new byte[13];
                System.arraycopy(header, 0, command, 0, 3);
                System.arraycopy(startTimeSum, 0, command, 3, 10);
                if (Logger.enabled) {
                    Logger.showBytes("NFC command2: ", command);
                }
                // The native call turns both responses and the same timestamp into the handle
                // examined below.
                streamPtr = Natives.interpret3NFC2(firstResponse, NfcTools.runCommand(tag, command, 10), now);
            }
            if (Logger.enabled) {
                Logger.debug("Libre3", "streamptr=" + streamPtr);
            }
        }
        // Stops the looping vibration started in onNfcTagScanned before the outcome is signalled.
        vibrator.cancel();
        if (streamPtr == 2L) {
            if (Logger.enabled) {
                Logger.debug("ScanNfcV", "streamptr==2");
            }
            result = 253;
            success = 0;
        } else if (streamPtr >= 0L && streamPtr < 7L) {
            // The value is known to lie in 0..6 here, so the mask leaves it unchanged.
            int low = (int) (0xfffffffL & streamPtr);
            if (low != 0) {
                if (low == 1) {
                    if (Logger.enabled) {
                        Logger.debug("ScanNfcV", "streamptr==1");
                    }
                    result = 251;
                } else if (low == 5) {
                    if (Logger.enabled) {
                        Logger.debug("ScanNfcV", "terminated");
                    }
                } else if (low == 6) {
                    if (Logger.enabled) {
                        Logger.debug("ScanNfcV", "ended");
                    }
                    result = 4;
                } else if (streamPtr <= 0L || streamPtr >= 4L) {
                    result = 1048576;
                } else {
                    if (Logger.enabled) {
                        Logger.debug("ScanNfcV", "0<streamptr<4");
                    }
                    result = 250;
                }
            } else if (Natives.getlibreAccountIDnumber() == 0L) {
                if (Logger.enabled) {
                    Logger.debug("ScanNfcV", "zero account ID");
                }
                result = 248;
            } else {
                if (Logger.enabled) {
                    Logger.debug("ScanNfcV", "streamptr==0");
                }
                result = 250;
            }
            success = 0;
        } else {
            String sensorName = Natives.getSensorName(streamPtr);
            if (sensorName != null) {
                if (Logger.enabled) {
                    Logger.debug("ScanNfcV", "scanned ".concat(sensorName));
                }
                SensorManager manager = SensorManager.instance;
                if (manager != null) {
                    // A running Bluetooth scan is stopped before the sensor list is changed.
                    if (SensorManager.scanner != null) {
                        manager.stopScan(false);
                    }
                    int index = 0;
                    // Searches the callbacks for one holding the same sensor; the first match is
                    // freed and restarted. With no match, the handle is handed to addSensor as a
                    // new sensor.
                    while (true) {
                        ArrayList callbacks = SensorManager.gattCallbacks;
                        if (index >= callbacks.size()) {
                            resetDone = manager.addSensor(streamPtr, sensorName);
                            break;
                        }
                        SuperGattCallback callback = (SuperGattCallback) callbacks.get(index);
                        if (Natives.sameSensor(streamPtr, callback.dataptr)) {
                            if (Logger.enabled) {
                                Logger.info("SensorBluetooth", "reset free ".concat(sensorName));
                            }
                            callback.free();
                            resetDone = manager.restart(callback);
                            break;
                        }
                        index++;
                    }
                } else {
                    // Without a SensorManager nothing keeps the handle, so the used-sensor list is
                    // updated and the handle is freed here.
                    Natives.updateUsedSensors();
                    Natives.freedataptr(streamPtr);
                }
                if (resetDone) {
                    sensorResetRequested = true;
                }
                // Set before showScanMessage, which returns without effect while scanEnabled is
                // false.
                scanEnabled = true;
                showScanMessage(mainActivity, 252, sensorName, Natives.getlibreAccountIDnumber());
                result = 252;
            } else {
                if (Logger.enabled) {
                    Logger.debug("ScanNfcV", "name==null");
                }
                Natives.freedataptr(streamPtr);
                result = 250;
                success = 0;
            }
        }
        // Only result 252, a named sensor, skips the single vibration.
        if (result != 252) {
            NfcScanHelper.vibrateOnce(vibrator);
        }
        return new int[]{result, success};
    }

    /**
     * Enables streaming only when native code allows it and NfcTools.enableStreaming returns true.
     * It then resets the Bluetooth device for the tag's serial and records a successful reset in
     * sensorResetRequested.
     */
    public static void enableStreaming(Tag tag, byte[] id, byte[] info) {
        boolean allowed = Natives.streamingAllowed();
        if (!allowed) {
            if (Logger.enabled) {
                Logger.info("ScanNfcV", "!Natives.streamingAllowed()");
            }
        } else if (!NfcTools.enableStreaming(tag, info)) {
            if (Logger.enabled) {
                Logger.info("ScanNfcV", "Enable streaming failed");
            }
        } else {
            String serial = Natives.getserial(id, info);
            if (Logger.enabled) {
                Logger.info("ScanNfcV", "Streaming enabled, resetDevice " + serial);
            }
            if (SensorManager.resetDevice(serial)) {
                sensorResetRequested = true;
            }
        }
    }

    /**
     * Entry point for a scanned tag. Every path except the no-library return ends by vibrating
     * once when glucose is still 0, consuming a pending curve update, and posting
     * ActivityRunnable(6) to the UI thread.
     */
    public static synchronized void onNfcTagScanned(GlucoseCurve glucCurve, Tag tag) {
        // Cleared here so the flag reflects only this scan.
        sensorResetRequested = false;
        MainActivity mainActivity = (MainActivity) glucCurve.getContext();
        int sdk = Build.VERSION.SDK_INT;
        Vibrator vibrator;
        // API 31+ gets the vibrator from the vibrator manager service; older levels get it from
        // the vibrator service directly.
        if (sdk >= 31) {
            vibrator = Logger2.asVibratorManager(mainActivity.getSystemService("vibrator_manager")).getDefaultVibrator();
        } else {
            vibrator = (Vibrator) mainActivity.getSystemService("vibrator");
        }
        long[] timings = {};
        int[] amplitudes = {};
        // Repeat index 1 makes this waveform loop, so each later path cancels it. Below API 33 the
        // audio-attributes overload is used, because notificationVibrationAttributes is null
        // there.
        if (sdk < 33) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, 1), alarmAudioAttributes);
        } else {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, 1), notificationVibrationAttributes);
        }
        glucCurve.state.mode = 1;
        // Without the native library it stops the loop and vibrates once. It returns before the
        // refresh and before ActivityRunnable(6) is posted.
        if (!Natives.gethaslibrary()) {
            vibrator.cancel();
            NfcScanHelper.vibrateOnce(vibrator);
            if (mainActivity.pendingView != null) {
                Applic.post(new ActivityRunnable(4, mainActivity));
            }
            return;
        }
        // Stays 0 on every failure path, which triggers the single vibration at the end.
        int glucose = 0;
        try {
            byte[] id = tag.getId();
            if (Logger.enabled) {
                String sensorId = "";
                for (byte idByte : id) {
                    sensorId = String.format("", idByte & 0xff) + sensorId;
                }
                if (Logger.enabled) {
                    Logger.debug("ScanNfcV", "TAG::sensid=" + sensorId);
                }
            }
            // Example: an 8-byte ID with byte 6 equal to 3 is treated as streaming. Non-streaming
            // tags get 10 info tries when logging is off; all other cases get 1.
            boolean streamingSensor = id.length == 8 && id[6] != 7;
            int tries = !streamingSensor && !Logger.enabled ? 10 : 1;
            NfcTools.logTime("nfcinfotimes");
            byte[] response = NfcTools.runCommand(tag, new byte[]{}, tries);
            byte[] info;
            if (response == null) {
                info = null;
            } else {
                // Drops the first response byte, so info has 6 bytes only when the response has 7.
                info = Arrays.copyOfRange(response, 1, response.length);
            }
            if (info != null && info.length == 6) {
                NfcTools.logTime("readNfcTag");
                byte[] data;
                try {
                    // An IOException from connect or read leaves data null, which is handled as a
                    // read error below.
                    NfcV nfcV = NfcV.get(tag);
                    nfcV.connect();
                    data = NfcTools.readTag(nfcV, id, info);
                    nfcV.close();
                } catch (IOException iOException) {
                    Logger.error("", iOException);
                    data = null;
                }
                if (data != null) {
                    if (Logger.enabled) {
                        Logger.info("ScanNfcV", "Read Tag");
                    }
                    // The result packs the value in its low 16 bits and the status above them.
                    // Example: 0x00090078 gives glucose 120, logged as 120 / 18 ≈ 6.7, and status
                    // 9.
                    int nfcResult = Natives.nfcdata(id, info, data);
                    glucose = 0xffff & nfcResult;
                    Logger.format("glucose=%.1f\n", glucose / 18.0F);
                    int status = nfcResult >> 16;
                    String serial = Natives.getserial(id, info);
                    // Example: status 133 has 133 & 0x7f = 5, which is ≤ 9, so the full sync is
                    // merged even when glucose is 0.
                    if (glucose > 0 || (status & 0x7f) <= 9) {
                        HistorySyncAccess.mergeFullSyncForSensor(serial);
                    }
                    byte[] previousId = NfcScanHelper.lastScannedId;
                    int lowStatus = status & 0xff;
                    // A second read of the tag stored after reactivation resets its device when
                    // the app is active and Bluetooth is in use. The read must also have a value
                    // or a status low byte of 5 or 7. Clearing lastScannedId makes this happen
                    // once.
                    if (previousId != null && Arrays.equals(previousId, id) && Applic.appContext.active && Natives.getusebluetooth()
                            && (glucose != 0 || lowStatus == 5 || lowStatus == 7)) {
                        if (SensorManager.resetDevice(serial)) {
                            sensorResetRequested = true;
                        }
                        lastScannedId = null;
                    }
                    if (Logger.enabled) {
                        Logger.info("ScanNfcV", "Badscan " + status);
                    }
                    vibrator.cancel();
                    // Only the low status byte selects the case. Higher bits are kept for
                    // showScanMessage, where the bits above the low byte are read as a wait time.
                    switch (status & 0xff) {
                        default:
                            break;
                        case 9: {
                            String streamSerial = Natives.getserial(id, info);
                            if (Logger.enabled) {
                                Logger.info("ScanNfcV", "Streaming enabled, resetDevice " + streamSerial);
                            }
                            if (SensorManager.resetDevice(streamSerial)) {
                                sensorResetRequested = true;
                            }
                            break;
                        }
                        case 8: {
                            NfcScanHelper.enableStreaming(tag, id, info);
                            break;
                        }
                        // 133 and 135 are 5 and 7 with bit 0x80 set. They first enable streaming,
                        // then clear that bit, so for example 133 becomes 5 and shows the same
                        // message.
                        case 5:
                        case 7:
                        case 133:
                        case 135: {
                            if ((status & 0xff) == 133 || (status & 0xff) == 135) {
                                NfcScanHelper.enableStreaming(tag, id, info);
                                status &= ~0x80;
                            }
                            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{}, -1));
                            String messageSerial = Natives.getserial(id, info);
                            NfcScanHelper.showScanMessage(mainActivity, status, messageSerial, 0L);
                            break;
                        }
                        case 4: {
                            SensorManager.sensorEnded(Natives.getserial(id, info));
                            break;
                        }
                        // Reactivation is tried only when no value was read. On success the ID is
                        // stored for the repeat-scan check above, and the UI is told the outcome.
                        case 3: {
                            if (glucose == 0) {
                                boolean reactivated = NfcTools.reactivate(tag, info, id);
                                if (reactivated) {
                                    vibrator.vibrate(VibrationEffect.createWaveform(new long[]{}, new int[]{}, -1));
                                    NfcScanHelper.lastScannedId = id;
                                } else {
                                    NfcScanHelper.vibrateOnce(vibrator);
                                }
                                mainActivity.runOnUiThread(new ScanResultRunnable(mainActivity, reactivated));
                            }
                            break;
                        }
                    }
                } else {
                    vibrator.cancel();
                    if (Logger.enabled) {
                        Logger.debug("ScanNfcV", "Read Tag Data Error");
                    }
                    // On a failed memory read, if the info reports generation 2 and switchgen2
                    // returns false, it sets SharedState.flag, closes the native library and posts
                    // ActivityRunnable(5).
                    if (Natives.getinfogen(info) == 2 && !Natives.switchgen2()) {
                        SharedState.flag = true;
                        Natives.closedynlib();
                        Applic.post(new ActivityRunnable(5, mainActivity));
                    }
                    glucose = 0;
                }
            } else if (streamingSensor) {
                // The success element (1 or 0) becomes glucose, so only a taken-up sensor avoids
                // the final single vibration.
                glucose = NfcScanHelper.scanSensorStream(glucCurve, mainActivity, vibrator, tag)[1];
            } else {
                if (Logger.enabled) {
                    Logger.debug("ScanNfcV", "Read Tag Info Error");
                }
                vibrator.cancel();
                glucose = 0;
            }
        }
        catch (Throwable throwable) {
            vibrator.cancel();
            String message = throwable.getMessage();
            Logger.error("ScanNfcV", message == null ? "unknown error" : message, throwable);
            NfcScanHelper.vibrateOnce(vibrator);
        }
        if (glucose == 0) {
            NfcScanHelper.vibrateOnce(vibrator);
        }
        // A pending curve update is consumed once: the flag is cleared before the activity
        // refreshes.
        if (glucCurve.updatePending) {
            glucCurve.updatePending = false;
            ((MainActivity) glucCurve.getContext()).refresh();
        }
        mainActivity.runOnUiThread(new ActivityRunnable(6, mainActivity));
    }

    static {
        notificationVibrationAttributes = Build.VERSION.SDK_INT >= 33 ? new VibrationAttributes.Builder().setUsage(17).build() : null;
        sensorResetRequested = false;
        scanEnabled = true;
    }
}
