/*
 * Runs one of four deferred actions, chosen by kind, and reads its inputs from five untyped slots
 * that each case casts to its own types. Kind 0 copies a pair into two states, sets a third state
 * to TRUE and clears a fourth. Kind 1 loads a typeface, filling in defaults for a missing weight,
 * style or width. Kind 2 applies an MQ bootstrap result to a session, to the preferences and to
 * the log, and any other kind navigates to a calibrate route built from four strings. Callers must
 * fill the slots with the types the chosen case expects, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.util.ArrayList;

import tk.gardetor.SuperGattCallback;

public final class SensorTask implements ColorList {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public SensorTask(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override // unnamed.ColorList
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                NamedValue valuePair = (NamedValue) this.first;
                MutableState2 stateSetter = (MutableState2) this.second;
                MutableState2 stateSetter2 = (MutableState2) this.third;
                MutableState2 mutableState2 = (MutableState2) this.fourth;
                MutableState2 mutableState22 = (MutableState2) this.fifth;
                stateSetter.setValue(valuePair.first);
                stateSetter2.setValue(valuePair.second);
                mutableState2.setValue(Boolean.TRUE);
                mutableState22.setValue(null);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                FontLoaderApi fontLoaderApi = (FontLoaderApi) this.first;
                FontFamilies fontFamilies = (FontFamilies) this.second;
                FontWeight fontWeight = (FontWeight) this.third;
                FontStyle fontStyleValue = (FontStyle) this.fourth;
                FontSynthesis fontWidthValue = (FontSynthesis) this.fifth;
                // A null weight falls back to FontWeight.Normal. A null style becomes 0 and a null
                // synthesis becomes 65535, and both are passed to load as plain ints.
                if (fontWeight == null) {
                    fontWeight = FontWeight.Normal;
                }
                int style = fontStyleValue != null ? fontStyleValue.value : 0;
                int width = fontWidthValue != null ? fontWidthValue.value : 65535;
                // The value from load is unwrapped with getValue and cast to Typeface, so any
                // other value there throws ClassCastException.
                return (Typeface) ((FontLoader) fontLoaderApi).load(fontFamilies, fontWeight, style, width).getValue();
            }
            case 2: {
                MqGattCallback session = (MqGattCallback) this.first;
                Context context = (Context) this.second;
                String serial = (String) this.third;
                BootstrapRequest bootstrapRequest = (BootstrapRequest) this.fourth;
                String origin = (String) this.fifth;
                // A non-null notice is shown as a toast whether or not the bootstrap carries a
                // config.
                String notice = bootstrapRequest.notice;
                if (notice != null) {
                    UiUtils.showToast(context, notice);
                }
                // The request's mode is copied to the session before the config check, so it
                // changes even when the bootstrap is unavailable.
                session.bootstrapMode = bootstrapRequest.mode;
                String error = bootstrapRequest.error;
                // A null config sends control to the else branch, which only logs the error and
                // acquires PowerLock.
                if (bootstrapRequest.config != null) {
                    BootstrapConfig config;
                    // When the session already has a local calibration (the flag is set or
                    // calibrationIndex is 0 or more), the config is replaced by copy(config, null,
                    // 127) rather than used as received.
                    if (!session.hasLocalCalibration && session.calibrationIndex < 0) {
                        config = bootstrapRequest.config;
                    } else {
                        config = BootstrapConfig.copy(bootstrapRequest.config, null, 127);
                    }
                    // A pending local reset means the vendor values must not be stored as they are
                    BootstrapConfig stored;
                    // The reset-pending flag is keyed per serial. Only the stored values are
                    // affected here, and config is still used below for kValue, sensitivity and
                    // snapshotId.
                    if (context.getSharedPreferences("tk.gardetor_preferences", 0)
                            .getBoolean("mq_local_reset_pending_".concat(serial), false)) {
                        stored = BootstrapConfig.copy(config, null, 127);
                    } else {
                        stored = config;
                    }
                    // Each field is written only when it is non-null, so an absent field keeps
                    // whatever this serial already had. Keys are a prefix plus the serial; for
                    // example, serial ABC gives mq_deviation_ABC.
                    SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
                    Number protocolType = stored.protocolType;
                    if (protocolType != null) {
                        editor.putInt("mq_protocol_type_".concat(serial), protocolType.intValue());
                    }
                    Number deviation = stored.deviation;
                    if (deviation != null) {
                        editor.putInt("mq_deviation_".concat(serial), deviation.intValue());
                    }
                    Number transmitter10 = stored.transmitter10;
                    if (transmitter10 != null) {
                        editor.putInt("mq_transmitter10_".concat(serial), transmitter10.intValue());
                    }
                    Number sensitivity = stored.sensitivity;
                    if (sensitivity != null) {
                        editor.putFloat("mq_sensitivity_".concat(serial), sensitivity.floatValue());
                    }
                    Number algorithmVersion = stored.algorithmVersion;
                    if (algorithmVersion != null) {
                        editor.putInt("mq_algorithm_version_".concat(serial), algorithmVersion.intValue());
                    }
                    Number packages = stored.packages;
                    if (packages != null) {
                        editor.putInt("mq_packages_".concat(serial), packages.intValue());
                    }
                    Number multiplier = stored.multiplier;
                    if (multiplier != null) {
                        editor.putFloat("mq_multiplier_".concat(serial), multiplier.floatValue());
                    }
                    String snapshotId = stored.snapshotId;
                    if (snapshotId != null) {
                        String key = "mq_snapshot_id_".concat(serial);
                        // The id is trimmed, and an empty result is stored as null, which
                        // Editor.putString treats as removing the key.
                        String trimmed = StringUtils.trim(snapshotId).toString();
                        editor.putString(key, trimmed.length() <= 0 ? null : trimmed);
                    }
                    Number sensorStartAt = stored.sensorStartAt;
                    if (sensorStartAt != null) {
                        // A start time of 0 or less is dropped, so the stored start time for this
                        // serial stays as it was.
                        if (sensorStartAt.longValue() <= 0L) {
                            sensorStartAt = null;
                        }
                        if (sensorStartAt != null) {
                            editor.putLong("mq_sensor_start_at_".concat(serial), sensorStartAt.longValue());
                        }
                    }
                    Number kValue = stored.kValue;
                    if (kValue != null) {
                        editor.putFloat("mq_k_value_".concat(serial), kValue.floatValue());
                    }
                    Number bValue = stored.bValue;
                    if (bValue != null) {
                        editor.putFloat("mq_b_value_".concat(serial), bValue.floatValue());
                    }
                    Number lastProcessed = stored.lastProcessed;
                    if (lastProcessed != null) {
                        editor.putFloat("mq_last_processed_".concat(serial), lastProcessed.floatValue());
                    }
                    Number lastPacket = stored.lastPacket;
                    if (lastPacket != null) {
                        editor.putInt("mq_last_packet_".concat(serial), lastPacket.intValue());
                    }
                    // commit writes synchronously, so the loadSettings calls below read the values
                    // just stored.
                    editor.commit();
                    // Find another registered callback that serves the same sensor
                    ArrayList callbacks = SensorManager.gattCallbacks;
                    int size = callbacks.size();
                    Object found = null;
                    // The scan stops at the first SerialMatchingCallback whose SerialNumber equals
                    // the serial or whose matchesSerial accepts it. An element that is not a
                    // SuperGattCallback makes the cast throw.
                    for (int index = 0; index < size; index++) {
                        Object candidate = callbacks.get(index);
                        SuperGattCallback callback = (SuperGattCallback) candidate;
                        if (callback instanceof SerialMatchingCallback) {
                            SerialMatcher matcher = (SerialMatchingCallback) callback;
                            if (ObjectsUtil.areEqual(callback.SerialNumber, serial) || matcher.matchesSerial(serial)) {
                                found = candidate;
                                break;
                            }
                        }
                    }
                    MqGattCallback other = null;
                    // Only a match that is an MQ driver is reloaded. Any other callback type is
                    // ignored.
                    if (found instanceof MqGattCallback) {
                        other = (MqGattCallback) found;
                    }
                    if (other != null) {
                        // The matched callback reloads before the session, and both read the
                        // preferences committed above.
                        other.loadSettings(context);
                    }
                    session.loadSettings(context);
                    // A manual bootstrap with no k value but a usable sensitivity zeroes k, b and
                    // both states and persists them, so the next sample starts from the refreshed
                    // sensitivity.
                    if (origin.equals("manual") && config.kValue == null) {
                        Number configSensitivity = config.sensitivity;
                        if (configSensitivity != null && MqGattCallback.isUsable(configSensitivity.floatValue())) {
                            session.kValue = 0.0F;
                            session.bValue = 0.0F;
                            session.kState = 0.0;
                            session.bState = 0.0;
                            session.persistCalibration();
                            Logger.info("MQ",
                                    "MQ explicit vendor bootstrap: next sample will initialize from refreshed sensitivity");
                        }
                    }
                    // History and the snapshot are applied after loadSettings, so they act on the
                    // reloaded settings. The snapshot label is bootstrap- plus the origin, for
                    // example bootstrap-manual.
                    session.importHistory(serial, bootstrapRequest.history);
                    session.applySnapshot(context, "bootstrap-".concat(origin), config.snapshotId);
                    // kValue goes through its String form to a double before the usability check.
                    // A usable k sets bootstrap mode to NONE, overriding the mode copied from the
                    // request earlier.
                    if (MqGattCallback.isUsable(Double.parseDouble(String.valueOf(session.kValue)))) {
                        session.bootstrapMode = BootstrapMode.NONE;
                    }
                    PowerLock.acquire();
                    // The summary reads the session fields after every update above, so the log
                    // shows the values now in effect, ending with the history count.
                    float currentSensitivity = session.sensitivity;
                    int currentTransmitter10 = session.transmitter10;
                    int currentProtocol = session.protocolType;
                    float currentK = session.kValue;
                    float currentB = session.bValue;
                    int currentPacket = session.lastPacket;
                    int currentAlgorithm = session.algorithmVersion;
                    int currentPackages = session.packages;
                    float currentMultiplier = session.multiplier;
                    int historySize = bootstrapRequest.history.size();
                    StringBuilder builder = new StringBuilder("Applied MQ bootstrap (");
                    builder.append(origin);
                    builder.append("): sensitivity=");
                    builder.append(currentSensitivity);
                    builder.append(" transmitter10=");
                    LogText.appendInts(currentTransmitter10, currentProtocol, " protocol=", " k=", builder);
                    Helpers.appendFloatsAndStrings(builder, currentK, " b=", currentB, " packet=");
                    LogText.appendInts(currentPacket, currentAlgorithm, " algo=", " packages=", builder);
                    LogText.appendIntAndLog(builder.append(currentPackages).append(" multiplier=").append(currentMultiplier)
                            .append(" history="), historySize, "MQ");
                } else {
                    // A null error prints as the text null in this message.
                    Logger.warn("MQ", "MQ bootstrap unavailable for " + serial + " (" + origin + "): " + error);
                    PowerLock.acquire();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                NavigatorOwner navigatorOwner = (NavigatorOwner) this.first;
                String timestamp = (String) this.second;
                String user = (String) this.third;
                String sensor = (String) this.fourth;
                String reading = (String) this.fifth;
                // Values are appended as given. For example, ts 1, user a, sensor s and reading 5
                // produce calibrate?ts=1&user=a&sensor=s&reading=5.
                StringBuilder sb = new StringBuilder("calibrate?ts=");
                sb.append(timestamp);
                sb.append("&user=");
                sb.append(user);
                sb.append("&sensor=");
                sb.append(sensor);
                sb.append("&reading=");
                sb.append(reading);
                NavigatorOwner.navigate(navigatorOwner, sb.toString());
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
