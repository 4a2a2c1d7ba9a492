/*
 * Static helpers that keep a monitored-sensor list and per-sensor settings in one private
 * SharedPreferences file, encode and decode a versioned binary calibration payload, fit a
 * polynomial of degree up to 2 by least squares, and cover permission checks, XML resource
 * parsing, Compose state, pointer-velocity input and tracing. The sensor list goes through
 * loadSensors, which parses pipe-delimited strings into SensorEntry values, and saveSensors, which
 * writes them back; upsertSensor and removeSensor each load the whole set, rebuild it and rewrite
 * it. decodeSensorData and encodeSensorData share one byte layout through paired read and write
 * helpers for polynomials and filter settings. isTracingEnabled caches its reflective lookup in
 * static fields that every later call reads.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class MqUtils {
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection on the first isTracingEnabled call below
     * API 29 and passed to the cached method on each later call.
     */
    public static long traceTagApp;
    /**
     * Cached reflective handle for the Trace.isTagEnabled(long) method; null until the first
     * lookup below API 29 succeeds.
     */
    public static Method isTagEnabledMethod;
    public static Method secondaryMethod;
    public static Method tertiaryMethod;

    /**
     * Wires a FutureCompleter to a new PendingResult2, hands the block to the executor inside a
     * TaskRunnable together with the flag and the completer, and returns the flag and the future
     * as an OperationResult without waiting for the task to run.
     */
    public static final OperationResult submitAsync(WorkTracer source, String tag, Executor executor, ColorList block) {
        KotlinUnit result = KotlinUnit.INSTANCE;
        MutableObservableValue flag = new MutableObservableValue(ConstantsHolder2.ZERO);
        FutureCompleter completer = new FutureCompleter();
        completer.delegate = new FutureDelegate();
        PendingResult2 future = completer.completer = new PendingResult2(new CompleterFuture());
        completer.tag = MqUtils.class;
        try {
            executor.execute(new TaskRunnable(tag, block, flag, completer, 1));
            // The completer's tag moves from this class to Unit only after execute returns
            // normally.
            completer.tag = result;
        } catch (Exception e) {
            // If the executor refuses the task, the exception becomes the future's failure, so
            // callers see it through the returned result instead of as a throw.
            future.future.setFailure(e);
        }
        return new OperationResult(flag, future);
    }

    /**
     * Returns 0 when granted, -1 when the runtime permission check fails or no package can be
     * found for this UID, and -2 when the permission is held but its app-op is not in the allowed
     * mode.
     */
    public static int checkPermission(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // -1 is PackageManager.PERMISSION_DENIED; the app-op is consulted only after the plain
        // permission check passes.
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(permission);
        // A permission with no app-op attached is decided by the runtime check alone, so it counts
        // as granted here.
        if (permissionToOp == null) {
            return 0;
        }
        int mode = 1;
        // With no package name from the context, the first package registered for this UID stands
        // in; a UID with no packages is treated as denied.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        // If the package used differs from the context's own, for example because it was resolved
        // from the UID list, the op is noted as a proxy op for that package.
        if (currentUid != myUid || !Objects.equals(currentPackageName, packageName)) {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        } else if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            // A missing AppOpsManager yields mode 1, which is any non-allowed mode, so the result
            // becomes -2.
            mode = appOpsManager == null ? 1 : appOpsManager.checkOpNoThrow(permissionToOp, callingUid, packageName);
            if (mode == 0) {
                String opPackageName = context.getOpPackageName();
                mode = appOpsManager != null ? appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName) : 1;
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        }
        // Only mode 0 (MODE_ALLOWED) counts as granted; ignored, errored or default modes all map
        // to -2.
        return mode != 0 ? -2 : 0;
    }

    /**
     * Deletes the stored auth token; commit writes to disk synchronously before returning.
     */
    public static final void clearAuthToken(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        editor.remove("mq_auth_token");
        editor.commit();
    }

    /**
     * Advances the parser to the next start tag and throws IllegalArgumentException when its name
     * differs from name; any parser exception is rethrown unchecked through sneakyThrow.
     */
    public static final void expectStartTag(XmlResourceParser parser, String name) {
        try {
            int next;
            // skip to the first start tag (2) or the end of the document (1)
            do {
                next = parser.next();
            } while (next != 1 && next != 2);
            // At end of document getName() is null, so running out of tags fails this check for
            // any non-null name.
            if (!Objects.equals(parser.getName(), name)) {
                String message = new StringBuilder("Expected a ").append(name).append(" node but is ")
                        .append(parser.getName()).toString();
                throw new IllegalArgumentException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adds a sensor or updates the one with the same address, keeping the list's order; the
     * written entry always gets source LOCAL and an empty extra, and preferences are rewritten
     * only when something changed.
     */
    public static final void upsertSensor(Context context, String address, String name, String label) {
        String normalizedAddress = DeviceAddressUtils.normalizeAddress(address);
        // An address that normalizes to empty is ignored and nothing is stored.
        if (normalizedAddress.length() == 0) {
            return;
        }
        String trimmedName = StringUtils.trim(name).toString();
        if (trimmedName == null) {
            trimmedName = "";
        }
        String trimmedLabel;
        if (label != null) {
            trimmedLabel = StringUtils.trim(label).toString();
        } else {
            trimmedLabel = null;
        }
        // A missing or blank label falls back to the fixed default CGM label name.
        if (trimmedLabel == null || trimmedLabel.length() == 0) {
            trimmedLabel = null;
        }
        if (trimmedLabel == null) {
            trimmedLabel = "Glutec CGM";
        }
        LinkedHashSet<SensorEntry> sensors = new LinkedHashSet<>();
        boolean found = false;
        boolean changed = false;
        for (Object item : loadSensors(context)) {
            SensorEntry sensorEntry = (SensorEntry) item;
            // For an existing entry a blank new name keeps the old name, and a non-blank stored
            // label wins over the given one; for example stored name "A" with label "Kitchen",
            // called with name "" and label "X", stays "A" and "Kitchen".
            if (DeviceAddressUtils.sameAddress(sensorEntry.address, normalizedAddress)) {
                String newName = trimmedName.length() > 0 ? trimmedName : sensorEntry.name;
                String existingLabel = sensorEntry.label;
                if (StringUtils.isBlank(existingLabel)) {
                    existingLabel = null;
                }
                String newLabel = existingLabel == null ? trimmedLabel : existingLabel;
                // Because source and extra are reset, a FOLLOWER entry with this address becomes
                // LOCAL and counts as a change even when name and label match.
                SensorEntry updated = new SensorEntry(normalizedAddress, newName, newLabel, MqSensorSource.LOCAL, "");
                if (!updated.equals(sensorEntry)) {
                    changed = true;
                }
                // Adding the replacement at the point where the old entry was found keeps the
                // sensor in its loaded position.
                sensors.add(updated);
                found = true;
                continue;
            }
            sensors.add(sensorEntry);
        }
        // An unknown address is appended after all loaded entries.
        if (!found) {
            sensors.add(new SensorEntry(normalizedAddress, trimmedName, trimmedLabel, MqSensorSource.LOCAL, ""));
            changed = true;
        }
        // Skipping the write when nothing differs also leaves SensorNames' caches untouched, since
        // saveSensors clears them.
        if (changed) {
            saveSensors(context, sensors);
        }
    }

    /**
     * Stores the trimmed token; a null or blank token stores null, which SharedPreferences treats
     * as removing the key.
     */
    public static final void setAuthToken(Context context, String token) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        String value = null;
        if (token != null) {
            String trimmed = StringUtils.trim(token).toString();
            if (trimmed != null && trimmed.length() > 0) {
                value = trimmed;
            }
        }
        editor.putString("mq_auth_token", value);
        editor.commit();
    }

    /**
     * The key is the prefix plus the address exactly as passed, not normalized; removeSensor
     * deletes these keys only under the normalized address, so callers should pass that form.
     */
    public static final void setBValue(Context context, String address, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        editor.putFloat("mq_b_value_".concat(address), value);
        editor.commit();
    }

    /**
     * Same keying rule as setBValue: the address is used as given.
     */
    public static final void setKValue(Context context, String address, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        editor.putFloat("mq_k_value_".concat(address), value);
        editor.commit();
    }

    /**
     * Stored under the address as given; removeSensor clears it under the normalized address.
     */
    public static final void setLastCloudReportedPacket(Context context, String address, int packet) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        editor.putInt("mq_last_cloud_reported_packet_".concat(address), packet);
        editor.commit();
    }

    /**
     * Stored under the address as given; removeSensor clears it under the normalized address.
     */
    public static final void setSensorStartAt(Context context, String address, long startAt) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        editor.putLong("mq_sensor_start_at_".concat(address), startAt);
        editor.commit();
    }

    /**
     * Trims the id before storing; a null or blank id stores null and so removes the key.
     */
    public static final void setSnapshotId(Context context, String address, String snapshotId) {
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
        String key = "mq_snapshot_id_".concat(address);
        String value = null;
        if (snapshotId != null) {
            String trimmed = StringUtils.trim(snapshotId).toString();
            if (trimmed != null && trimmed.length() > 0) {
                value = trimmed;
            }
        }
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Least-squares polynomial fit (degree at most 2) via QR decomposition; writes the coefficients
     * into {@code coefficients}.
     */
    public static final void solvePolynomialFit(float[] xs, float[] ys, int count, float[] coefficients) {
        // count must be at least 1 and no larger than xs or ys; coefficients needs degree + 1
        // slots, lowest power first.
        if (count == 0) {
            ArgumentUtils.throwIllegalArgument("At least one point must be provided");
        }
        // The degree is capped at count - 1: one point gives a constant, two give a line, three or
        // more give a quadratic.
        int degree = 2;
        if (2 >= count) {
            degree = count - 1;
        }
        int size = degree + 1;
        // powers[row][col] holds xs[col] raised to row, the Vandermonde matrix stored by columns;
        // for x = 2 the column is 1, 2, 4.
        float[][] powers = new float[size][];
        for (int row = 0; row < size; row++) {
            powers[row] = new float[count];
        }
        for (int col = 0; col < count; col++) {
            powers[0][col] = 1.0F;
            for (int row = 1; row < size; row++) {
                powers[row][col] = powers[row - 1][col] * xs[col];
            }
        }
        float[][] orthonormal = new float[size][];
        for (int row = 0; row < size; row++) {
            orthonormal[row] = new float[count];
        }
        float[][] upper = new float[size][];
        for (int row = 0; row < size; row++) {
            upper[row] = new float[size];
        }
        // Classical Gram-Schmidt: each power row minus its projections on the earlier orthonormal
        // rows, then normalized, gives Q, and upper gets R with R[row][k] = q_row · a_k for k >=
        // row and zero below the diagonal.
        for (int row = 0; row < size; row++) {
            float[] current = orthonormal[row];
            System.arraycopy(powers[row], 0, current, 0, count);
            for (int previous = 0; previous < row; previous++) {
                float[] previousRow = orthonormal[previous];
                float projection = dotProduct(current, previousRow);
                for (int k = 0; k < count; k++) {
                    current[k] -= previousRow[k] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(current, current));
            // Clamping the norm stops a division by zero when a column is linearly dependent on
            // earlier ones, for example when every x is equal.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverse = 1.0F / norm;
            for (int k = 0; k < count; k++) {
                current[k] *= inverse;
            }
            float[] upperRow = upper[row];
            for (int k = 0; k < size; k++) {
                upperRow[k] = k < row ? 0.0F : dotProduct(current, powers[k]);
            }
        }
        // Back substitution of R c = Q^T y from the highest degree down, since each row needs the
        // higher coefficients already solved; points (0,1) and (1,3) give degree 1 with
        // coefficients 1 and 2, that is y = 1 + 2x.
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(orthonormal[row], ys);
            float[] upperRow = upper[row];
            int next = row + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    // Subtracts R[row][k] times coefficients[k] for k from degree down to row + 1.
                    value -= upperRow[k] * coefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            coefficients[row] = value / upperRow[row];
        }
    }

    /**
     * Always throws; the message carries the key that had no usable saved state.
     */
    public static final void throwMissingSavedState(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    /**
     * Composable that lays out the screen content from three slot lambdas; the change mask records
     * whether each slot instance changed since the last composition.
     */
    public static final void Slot(ColorList firstSlot, ColorList secondSlot, ColorList thirdSlot, Composer2 composer, int changed) {
        composer.startRestartGroup(1968397762);
        int flags = (composer.changedInstance(firstSlot) ? 4 : 2) | changed | (composer.changedInstance(secondSlot) ? 32 : 16)
                | (composer.changedInstance(thirdSlot) ? 256 : 128);
        // When the composer says execution can be skipped, the previous output is kept by jumping
        // to the group end.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            AppHelpers.composeContentLayout(null, null, ScaffoldSlots.mqScreen, null, ComposableLambdas.composableLambda(90625025, new MqScreenContent(firstSlot, secondSlot, thirdSlot), composer),
                    composer, 1575936);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the same arguments so this call alone can be recomposed
        // later.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda(firstSlot, secondSlot, thirdSlot, changed);
        }
    }

    /**
     * Returns the stored API base URL after normalization; when none is stored or normalization
     * yields null, the built-in default base URL is returned.
     */
    public static final String getApiBaseUrl(Context context) {
        String normalizedUrl = DeviceAddressUtils.normalizeUrl(context.getSharedPreferences("tk.gardetor_preferences", 0).getString("mq_api_base_url", null));
        if (normalizedUrl == null) {
            return "https://monitor.glutec.ru/jeecg-boot/v3";
        }
        return normalizedUrl;
    }

    /**
     * A missing phone or password becomes an empty string, while a missing token stays null.
     */
    public static final CloudCredentials buildAuthCredentials(Context context) {
        String phone = context.getSharedPreferences("tk.gardetor_preferences", 0).getString("mq_auth_phone", null);
        if (phone == null) {
            phone = "";
        }
        String password = context.getSharedPreferences("tk.gardetor_preferences", 0).getString("mq_auth_password", null);
        if (password == null) {
            password = "";
        }
        String baseUrl = getApiBaseUrl(context);
        String token = context.getSharedPreferences("tk.gardetor_preferences", 0).getString("mq_auth_token", null);
        return new CloudCredentials(phone, password, baseUrl, token);
    }

    /**
     * Returns the stored follower account trimmed, or an empty string when none is stored.
     */
    public static final String getFollowerAccount(Context context) {
        String string = context.getSharedPreferences("tk.gardetor_preferences", 0).getString("mq_follower_account", null);
        String trimmed = null;
        if (string != null) {
            trimmed = StringUtils.trim(string).toString();
        }
        if (trimmed == null) {
            return "";
        }
        return trimmed;
    }

    /**
     * Returns null when no snapshot id is stored for this address; values are already trimmed by
     * setSnapshotId.
     */
    public static final String getSnapshotId(Context context, String address) {
        return context.getSharedPreferences("tk.gardetor_preferences", 0).getString("mq_snapshot_id_".concat(address), null);
    }

    /**
     * Cloud sync is off unless the flag was stored as true.
     */
    public static final boolean isCloudSyncEnabled(Context context) {
        return context.getSharedPreferences("tk.gardetor_preferences", 0).getBoolean("mq_cloud_sync_enabled", false);
    }

    /**
     * Keeps at most the first 127 UTF-16 characters; for example a 200-character string comes back
     * as its first 127.
     */
    public static String truncate(String text) {
        if (text.length() <= 127) {
            return text;
        }
        return text.substring(0, 127);
    }

    /** Area of the triangle given as {x0, y0, x1, y1, x2, y2}. */
    public static float triangleArea(float[] points) {
        // Fewer than six values gives 0, and any values past the sixth are ignored.
        if (points.length < 6) {
            return 0.0F;
        }
        float x0 = points[0];
        float y0 = points[1];
        float x1 = points[2];
        float y1 = points[3];
        float x2 = points[4];
        float y2 = points[5];
        // Shoelace formula, half the cross product of two edges; (0,0), (4,0), (0,3) give 4·3·0.5
        // = 6.
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5F;
        // Clockwise points give a negative signed area, so the sign is dropped.
        if (area < 0.0F) {
            return -area;
        }
        return area;
    }

    /**
     * Checks that id and label each fit a one-byte length prefix, that is at most 255 UTF-8 bytes;
     * it counts bytes, not characters, so 128 two-byte characters (256 bytes) fail.
     */
    public static void validateLengths(FilterSettings filterSettings) {
        byte[] idBytes = filterSettings.id.getBytes(Utf8.CHARSET);
        if (idBytes.length <= 255) {
            byte[] labelBytes = filterSettings.label.getBytes(Utf8.CHARSET);
            if (labelBytes.length <= 255) {
                return;
            }
            ArgumentUtils.throwIllegalArgument("Failed requirement.");
            return;
        }
        ArgumentUtils.throwIllegalArgument("Failed requirement.");
    }

    /** Writes the number of coefficient triples followed by the coefficients. */
    public static void writePolynomial(ByteBuffer buffer, ValueSeries valueSeries) {
        // values.length must be a multiple of 3, and the count must fit the single byte;
        // encodeSensorData checks both, with at most 32 triples. Six values give count 2 followed
        // by 48 bytes.
        double[] values = valueSeries.values;
        buffer.put((byte) (values.length / 3));
        for (double value : values) {
            buffer.putDouble(value);
        }
    }

    /**
     * Loops over the length of first, so second must be at least that long; solvePolynomialFit
     * relies on this so that only the first count entries of ys are used.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    /**
     * Layout read back by readSensorInfo: id length, id bytes, label length, label bytes, then one
     * flag byte with bit 0 visible, bit 1 enabled and bit 2 pinned; the size always equals
     * encodedSize.
     */
    public static void writeSensorInfo(ByteBuffer buffer, FilterSettings filterSettings) {
        byte[] idBytes = filterSettings.id.getBytes(Utf8.CHARSET);
        byte[] labelBytes = filterSettings.label.getBytes(Utf8.CHARSET);
        if (idBytes.length <= 255) {
            if (labelBytes.length <= 255) {
                buffer.put((byte) idBytes.length);
                buffer.put(idBytes);
                buffer.put((byte) labelBytes.length);
                buffer.put(labelBytes);
                buffer.put((byte) ((filterSettings.visible ? 1 : 0) | (filterSettings.enabled ? 2 : 0)
                        | (filterSettings.pinned ? 4 : 0)));
                return;
            }
            ArgumentUtils.throwIllegalArgument("Failed requirement.");
            return;
        }
        ArgumentUtils.throwIllegalArgument("Failed requirement.");
    }

    /** Reads the stored sensors; each entry is "address|name|label|source|extra". */
    public static LinkedHashSet loadSensors(Context context) {
        Set emptySet = EmptySetProvider.INSTANCE;
        Set stringSet;
        try {
            // Any failure while reading the stored set is logged and treated as an empty list, so
            // a corrupt value does not stop callers.
            stringSet = context.getSharedPreferences("tk.gardetor_preferences", 0).getStringSet("mq_sensors", emptySet);
        } catch (Throwable e) {
            Logger.error("MQ", "readAll", e);
            stringSet = emptySet;
        }
        Set stored = stringSet != null ? stringSet : emptySet;
        LinkedHashSet<SensorEntry> sensors = new LinkedHashSet<>();
        for (String line : (Set<String>) stored) {
            SensorEntry sensorEntry = null;
            // Null or blank stored lines are skipped.
            if (line != null && !StringUtils.isBlank(line)) {
                // Parts are then accessed by position, and CollectionUtils.getOrNull yields null
                // for a field a short line lacks.
                List parts = StringUtils.split(line, new char[]{'|'}, 6);
                if (!parts.isEmpty()) {
                    String normalizedAddress = DeviceAddressUtils.normalizeAddress((String) parts.get(0));
                    // Lines whose address normalizes to empty are dropped.
                    if (normalizedAddress.length() != 0) {
                        String namePart = (String) CollectionUtils.getOrNull(1, parts);
                        String trimmedName = namePart != null ? StringUtils.trim(namePart).toString() : null;
                        String name = trimmedName == null ? "" : trimmedName;
                        Object parsedSource;
                        // An unknown source name makes valueOf throw; the failure is caught and
                        // the entry falls back to LOCAL, so a line with source "X" still loads.
                        try {
                            parsedSource = null;
                            String sourcePart = (String) CollectionUtils.getOrNull(3, parts);
                            if (sourcePart != null) {
                                String trimmedSource = StringUtils.trim(sourcePart).toString();
                                if (trimmedSource != null && trimmedSource.length() > 0) {
                                    parsedSource = MqSensorSource.valueOf(trimmedSource);
                                }
                            }
                        } catch (Throwable e) {
                            parsedSource = new Failure(e);
                        }
                        if (parsedSource instanceof Failure) {
                            parsedSource = null;
                        }
                        MqSensorSource source = (MqSensorSource) parsedSource;
                        if (source == null) {
                            source = MqSensorSource.LOCAL;
                        }
                        String extraPart = (String) CollectionUtils.getOrNull(4, parts);
                        String trimmedExtra = extraPart != null ? StringUtils.trim(extraPart).toString() : null;
                        String extra = trimmedExtra == null ? "" : trimmedExtra;
                        String labelPart = (String) CollectionUtils.getOrNull(2, parts);
                        String label = labelPart != null ? StringUtils.trim(labelPart).toString() : null;
                        // A blank label gets a default chosen by source: FOLLOWER entries get the
                        // follower label, others the CGM label.
                        if (label == null || label.length() == 0) {
                            label = source == MqSensorSource.FOLLOWER ? "Glutec Follower" : "Glutec CGM";
                        }
                        sensorEntry = new SensorEntry(normalizedAddress, name, label, source, extra);
                    }
                }
            }
            if (sensorEntry != null) {
                // The LinkedHashSet merges entries that compare equal.
                sensors.add(sensorEntry);
            }
        }
        return sensors;
    }

    /**
     * Creates a ThrowableFilter with a null argument; getLifecycleScope chains it with the main
     * dispatcher to build a scope's context.
     */
    public static ThrowableFilter newScope() {
        return new ThrowableFilter(null);
    }

    /**
     * Feeds a pointer change's positions into the velocity tracker held in the ObjectRef, after
     * clearing both axis windows on a new press so samples from an earlier gesture are not mixed
     * in.
     */
    public static final void processPacket(kotlin.jvm.internal.Ref.ObjectRef tracker, PointerInputChange change) {
        PointerVelocityTracker state = (PointerVelocityTracker) tracker.element;
        ValueTracker yWindow = state.yTracker;
        ValueTracker xWindow = state.xTracker;
        boolean pressed = HelpUiUtils.isPendingActive(change);
        long timestamp = change.uptimeMillis;
        if (pressed) {
            xWindow.resetTracking();
            yWindow.resetTracking();
            state.lastMoveEventTimeStamp = 0L;
        }
        // Positions are added only while isHeldNotDisabled(change) is false, historical samples in
        // order and then the current one, so timestamps reach the tracker in ascending order.
        if (!HelpUiUtils.isHeldNotDisabled(change)) {
            List history = change.getHistorical();
            int size = history.size();
            for (int i = 0; i < size; i++) {
                HistoricalChange sample = (HistoricalChange) history.get(i);
                state.addPosition(sample.uptimeMillis, Offset.plus(sample.originalEventPosition, 0L));
            }
            state.addPosition(timestamp, Offset.plus(change.originalEventPosition, 0L));
        }
        // The windows are cleared again when HelpUiUtils.isHeldNotDisabled(change) holds and more than 40 has passed since
        // the previous event's timestamp.
        if (HelpUiUtils.isHeldNotDisabled(change) && timestamp - state.lastMoveEventTimeStamp > 40L) {
            xWindow.resetTracking();
            yWindow.resetTracking();
            state.lastMoveEventTimeStamp = 0L;
        }
        // lastMoveEventTimeStamp keeps this event's timestamp for the next gap check.
        state.lastMoveEventTimeStamp = timestamp;
    }

    /**
     * Picks the target color (active and highlighted, active, highlighted, or default, in that
     * precedence) and animates toward it, remembering a color-to-vector converter across
     * compositions.
     */
    public static final State animateStateColor(boolean active, boolean highlighted, long activeHighlightedColor,
            long activeColor, long highlightedColor, long defaultColor, SourceFactory animationSpec, Composer2 composer, int changed) {
        long color;
        if (active) {
            color = highlighted ? activeHighlightedColor : activeColor;
        } else if (highlighted) {
            color = highlightedColor;
        } else {
            color = defaultColor;
        }
        int specFlags = changed >> 15 & 0x70;
        boolean colorSpaceChanged = composer.changed(ColorFormatter.colorSpace(color));
        Object remembered = composer.rememberedValue();
        // The converter depends on the color space, so it is rebuilt only when the target's color
        // space changes or nothing is remembered yet.
        if (colorSpaceChanged || remembered == Composer2.EMPTY) {
            BaseColorSpace colorSpace = ColorFormatter.colorSpace(color);
            ColorToVector converterFactory = ColorToVector.INSTANCE;
            DispatchLambda converter = new DispatchLambda(2, colorSpace);
            SwitchSpec vectorConverter = new SwitchSpec(converterFactory, converter);
            composer.updateRememberedValue(vectorConverter);
            remembered = vectorConverter;
        }
        SwitchSpec vectorConverter = (SwitchSpec) remembered;
        return AnimatedValues.animateValueAsState(new ColorFormatter(color), vectorConverter, animationSpec, null, "ColorAnimation", composer,
                specFlags << 3 & 0x380, 8);
    }

    /**
     * Renders bytes as escaped text: named escapes for common control characters, quotes and
     * backslash, printable ASCII as is, and a three-digit octal escape for everything else.
     */
    public static String escapeBytes(ByteSequence bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            switch (value) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive negative and always take
                    // the octal branch.
                    if (value >= 32 && value <= 126) {
                        builder.append((char) value);
                        break;
                    }
                    // three-digit octal escape
                    builder.append('\\');
                    // The masks keep only the byte's own bits despite sign extension in the
                    // unsigned shifts: byte 0x80 gives digits 2, 0, 0 and byte 0xFF gives 3, 7, 7.
                    builder.append((char) ((value >>> 6 & 3) + 48));
                    builder.append((char) ((value >>> 3 & 7) + 48));
                    builder.append((char) ((value & 7) + 48));
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Removes a sensor and its per-address settings; a null context or a null or blank address
     * does nothing.
     */
    public static final void removeSensor(Context context, String address) {
        if (context == null || address == null || StringUtils.isBlank(address)) {
            return;
        }
        // The stored entry's address, if found, is the form used for the key cleanup below;
        // otherwise the input is normalized.
        SensorEntry sensor = findSensor(context, address);
        String normalizedAddress;
        if (sensor != null) {
            normalizedAddress = sensor.address;
        } else {
            normalizedAddress = DeviceAddressUtils.normalizeAddress(address);
        }
        LinkedHashSet<SensorEntry> remaining = new LinkedHashSet<>();
        for (Object item : loadSensors(context)) {
            SensorEntry sensorEntry = (SensorEntry) item;
            // Entries matching either the raw or the normalized address are removed.
            if (!DeviceAddressUtils.sameAddress(sensorEntry.address, address) && !DeviceAddressUtils.sameAddress(sensorEntry.address, normalizedAddress)) {
                remaining.add(sensorEntry);
            }
        }
        // The list is rewritten even when nothing matched, which also clears SensorNames' caches.
        saveSensors(context, remaining);
        if (StringUtils.isBlank(normalizedAddress)) {
            return;
        }
        // Follower mode is switched off only when the removed entry was a FOLLOWER whose extra
        // equals the current follower account, ignoring case.
        if (sensor != null && sensor.source == MqSensorSource.FOLLOWER && getFollowerAccount(context).equalsIgnoreCase(sensor.extra)) {
            SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit();
            editor.putBoolean("mq_follower_enabled", false);
            editor.commit();
        }
        // Removes every per-sensor key in one commit, including those written by setKValue,
        // setBValue, setSensorStartAt, setLastCloudReportedPacket and setSnapshotId.
        context.getSharedPreferences("tk.gardetor_preferences", 0).edit().remove("mq_protocol_type_".concat(normalizedAddress)).remove("mq_deviation_".concat(normalizedAddress)).remove("mq_transmitter10_".concat(normalizedAddress)).remove("mq_warmup_started_at_".concat(normalizedAddress)).remove("mq_sensor_start_at_".concat(normalizedAddress)).remove("mq_k_value_".concat(normalizedAddress)).remove("mq_b_value_".concat(normalizedAddress)).remove("mq_sensitivity_".concat(normalizedAddress)).remove("mq_algorithm_version_".concat(normalizedAddress)).remove("mq_multiplier_".concat(normalizedAddress)).remove("mq_packages_".concat(normalizedAddress)).remove("mq_last_processed_".concat(normalizedAddress)).remove("mq_last_packet_".concat(normalizedAddress)).remove("mq_last_cloud_reported_packet_".concat(normalizedAddress)).remove("mq_snapshot_id_".concat(normalizedAddress)).remove("mq_qr_content_".concat(normalizedAddress)).commit();
        PowerLock.release();
    }

    /**
     * Loads and parses the whole list on each call and returns the first entry whose address
     * matches; null for a null context, a null or blank address, or no match.
     */
    public static final SensorEntry findSensor(Context context, String address) {
        if (context != null && address != null && !StringUtils.isBlank(address)) {
            for (Object item : loadSensors(context)) {
                if (DeviceAddressUtils.sameAddress(((SensorEntry) item).address, address)) {
                    return (SensorEntry) item;
                }
            }
        }
        return null;
    }

    /**
     * Writes each entry as address|name|label|source|extra and replaces the whole stored set;
     * identical lines collapse into one.
     */
    public static void saveSensors(Context context, LinkedHashSet set) {
        LinkedHashSet<String> lines = new LinkedHashSet<>();
        for (Object item : set) {
            SensorEntry sensorEntry = (SensorEntry) item;
            StringBuilder sb = new StringBuilder();
            sb.append(sensorEntry.address);
            sb.append("|");
            sb.append(sensorEntry.name);
            sb.append("|");
            sb.append(sensorEntry.label);
            sb.append("|");
            sb.append(sensorEntry.source.name());
            sb.append("|");
            sb.append(sensorEntry.extra);
            lines.add(sb.toString());
        }
        context.getSharedPreferences("tk.gardetor_preferences", 0).edit().putStringSet("mq_sensors", lines).commit();
        // Caches are cleared after the commit so later lookups read the new list.
        SensorNames.clearCaches();
    }

    /**
     * Overwrites the file with the stream's contents and returns false after logging an
     * IOException; the input stream is left open for the caller to close.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        // Disk writes are allowed for this thread under StrictMode during the copy, and the prior
        // policy is restored in finally even on failure.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            StrictMode.setThreadPolicy(policy);
        }
    }

    /** Decodes a payload of format versions 1 to 4; returns null if it is malformed. */
    public static WearCalibrationPayload decodeSensorData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            // 12 bytes is the smallest header: version, flags, id length, at least one id byte,
            // and the 8-byte revision.
            if (buffer.remaining() < 12) {
                return null;
            }
            byte version = buffer.get();
            if (version != 4 && version != 3 && version != 2 && version != 1) {
                return null;
            }
            byte flags = buffer.get();
            int idLength = buffer.get() & 0xff;
            // An empty id is rejected, and the rest must hold the id, the 8-byte revision and at
            // least the two polynomial count bytes.
            if (idLength == 0 || buffer.remaining() < idLength + 10) {
                return null;
            }
            byte[] idBytes = new byte[idLength];
            buffer.get(idBytes);
            String sensorId = new String(idBytes, Utf8.CHARSET);
            long revision = buffer.getLong();
            double sourceUnitMgdlPerUnit;
            if (version >= 3) {
                if (buffer.remaining() < 8) {
                    return null;
                }
                double value = buffer.getDouble();
                // abs(value) <= MAX_VALUE rejects NaN and infinities, since NaN fails every
                // comparison; the factor must lie in [0.1, 100].
                if (!(Math.abs(value) <= Double.MAX_VALUE) || !(0.1 <= value) || !(value <= 100.0)) {
                    return null;
                }
                sourceUnitMgdlPerUnit = value;
            } else {
                // Payloads before version 3 carry no unit factor, so it defaults to 1.0.
                sourceUnitMgdlPerUnit = 1.0;
            }
            ValueSeries auto = readPolynomial(buffer);
            if (auto == null) {
                return null;
            }
            ValueSeries raw = readPolynomial(buffer);
            if (raw == null) {
                return null;
            }
            FilterSettings tuning;
            if (version >= 2) {
                tuning = readSensorInfo(buffer);
                if (tuning == null) {
                    return null;
                }
            } else {
                tuning = FilterSettings.DEFAULT;
            }
            FilterSettings rawTuning;
            if (version >= 3) {
                rawTuning = readSensorInfo(buffer);
                if (rawTuning == null) {
                    return null;
                }
            } else {
                // Before version 3 the raw tuning is a copy of the main tuning.
                rawTuning = tuning;
            }
            ValueSeries autoIntegration;
            if (version >= 4) {
                autoIntegration = readPolynomial(buffer);
                if (autoIntegration == null) {
                    return null;
                }
            } else {
                // Before version 4 both integration series are empty.
                autoIntegration = new ValueSeries(new double[0]);
            }
            ValueSeries rawIntegration;
            if (version >= 4) {
                rawIntegration = readPolynomial(buffer);
                if (rawIntegration == null) {
                    return null;
                }
            } else {
                rawIntegration = new ValueSeries(new double[0]);
            }
            // Trailing bytes make the payload invalid, so a longer buffer is never partly
            // accepted.
            if (buffer.hasRemaining()) {
                return null;
            }
            // Flag bits 0 to 4 map, in order, to the five booleans, matching the bits
            // encodeSensorData sets.
            return new WearCalibrationPayload(sensorId, revision, (flags & 1) != 0, (flags & 2) != 0, auto, raw,
                    (flags & 4) != 0, (flags & 8) != 0, (flags & 0x10) != 0, autoIntegration, rawIntegration,
                    tuning, rawTuning, sourceUnitMgdlPerUnit);
        } catch (Throwable th) {
            return null;
        }
    }

    /** Encodes the payload in format version 4; returns null if a requirement fails. */
    public static byte[] encodeSensorData(WearCalibrationPayload wearCalibrationPayload) {
        ValueSeries rawIntegration = wearCalibrationPayload.rawIntegration;
        ValueSeries autoIntegration = wearCalibrationPayload.autoIntegration;
        ValueSeries raw = wearCalibrationPayload.raw;
        ValueSeries auto = wearCalibrationPayload.auto;
        FilterSettings rawTuning = wearCalibrationPayload.rawTuning;
        FilterSettings tuning = wearCalibrationPayload.tuning;
        double unitFactor = wearCalibrationPayload.sourceUnitMgdlPerUnit;
        byte[] bytes = wearCalibrationPayload.sensorId.getBytes(Utf8.CHARSET);
        // The checks mirror the decoder's limits: id at most 255 bytes, unit factor finite and
        // within [0.1, 100], and each series a whole number of triples with at most 32 triples.
        if (bytes.length <= 255) {
            if (Math.abs(unitFactor) <= Double.MAX_VALUE && 0.1 <= unitFactor && unitFactor <= 100.0) {
                double[] autoValues = auto.values;
                if (autoValues.length % 3 == 0) {
                    double[] rawValues = raw.values;
                    if (rawValues.length % 3 == 0) {
                        double[] autoIntegrationValues = autoIntegration.values;
                        if (autoIntegrationValues.length % 3 == 0) {
                            double[] rawIntegrationValues = rawIntegration.values;
                            if (rawIntegrationValues.length % 3 == 0) {
                                int length = autoValues.length / 3;
                                int length2 = rawValues.length / 3;
                                int length3 = autoIntegrationValues.length / 3;
                                int length4 = rawIntegrationValues.length / 3;
                                if (length <= 32) {
                                    if (length2 <= 32) {
                                        if (length3 <= 32) {
                                            if (length4 <= 32) {
                                                int flags = (wearCalibrationPayload.valuesPrecalibrated ? 1 : 0)
                                                        | (wearCalibrationPayload.hideInitialWhenCalibrated ? 2 : 0);
                                                flags = flags | (wearCalibrationPayload.overwriteSensorValues ? 4 : 0)
                                                        | (wearCalibrationPayload.autoIntegratedByDriver ? 8 : 0)
                                                        | (wearCalibrationPayload.rawIntegratedByDriver ? 16 : 0);
                                                // These throw before any allocation when a tuning id
                                                // or label exceeds 255 bytes.
                                                validateLengths(tuning);
                                                validateLengths(rawTuning);
                                                // Exact size: 3 header bytes, id, 8 revision and 8
                                                // factor bytes, 4 series count bytes, 24 bytes per
                                                // triple, plus both encodedSize values; id "abc"
                                                // with empty series and empty tuning strings gives 3
                                                // + 23 + 3 + 3 = 32.
                                                int headerAndPolynomials = length2 * 24 + (length * 24 + (bytes.length + 20) + 1);
                                                int withTuning = encodedSize(tuning) + headerAndPolynomials;
                                                ByteBuffer byteBufferAllocate = ByteBuffer.allocate(length4 * 24
                                                        + (length3 * 24 + (encodedSize(rawTuning) + withTuning + 1) + 1));
                                                // Output is always format version 4, and the buffer
                                                // is filled exactly, so array() carries no trailing
                                                // bytes, which the decoder would reject.
                                                byteBufferAllocate.put((byte) 4);
                                                byteBufferAllocate.put((byte) flags);
                                                byteBufferAllocate.put((byte) bytes.length);
                                                byteBufferAllocate.put(bytes);
                                                byteBufferAllocate.putLong(wearCalibrationPayload.revision);
                                                byteBufferAllocate.putDouble(unitFactor);
                                                writePolynomial(byteBufferAllocate, auto);
                                                writePolynomial(byteBufferAllocate, raw);
                                                writeSensorInfo(byteBufferAllocate, tuning);
                                                writeSensorInfo(byteBufferAllocate, rawTuning);
                                                writePolynomial(byteBufferAllocate, autoIntegration);
                                                writePolynomial(byteBufferAllocate, rawIntegration);
                                                return byteBufferAllocate.array();
                                            }
                                            ArgumentUtils.throwIllegalArgument("Failed requirement.");
                                            return null;
                                        }
                                        ArgumentUtils.throwIllegalArgument("Failed requirement.");
                                        return null;
                                    }
                                    ArgumentUtils.throwIllegalArgument("Failed requirement.");
                                    return null;
                                }
                                ArgumentUtils.throwIllegalArgument("Failed requirement.");
                                return null;
                            }
                            ArgumentUtils.throwIllegalArgument("Failed requirement.");
                            return null;
                        }
                        ArgumentUtils.throwIllegalArgument("Failed requirement.");
                        return null;
                    }
                    ArgumentUtils.throwIllegalArgument("Failed requirement.");
                    return null;
                }
                ArgumentUtils.throwIllegalArgument("Failed requirement.");
                return null;
            }
            ArgumentUtils.throwIllegalArgument("Failed requirement.");
            return null;
        }
        ArgumentUtils.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Two length bytes plus one flag byte plus the UTF-8 id and label; id "ab" with an empty label
     * gives 5.
     */
    public static int encodedSize(FilterSettings filterSettings) {
        byte[] bytes = filterSettings.id.getBytes(Utf8.CHARSET);
        int length = bytes.length + 2;
        byte[] bytes2 = filterSettings.label.getBytes(Utf8.CHARSET);
        return length + bytes2.length + 1;
    }

    /**
     * Returns null when the id, label or flag byte is truncated.
     */
    public static FilterSettings readSensorInfo(ByteBuffer byteBuffer) {
        String id = readLengthPrefixedString(byteBuffer);
        if (id != null) {
            String label = readLengthPrefixedString(byteBuffer);
            if (label != null && byteBuffer.remaining() >= 1) {
                byte flags = byteBuffer.get();
                return new FilterSettings(id, label, (flags & 1) != 0, (flags & 2) != 0, (flags & 4) != 0);
            }
        }
        return null;
    }

    public static String readLengthPrefixedString(ByteBuffer byteBuffer) {
        if (byteBuffer.remaining() >= 1) {
            // The length byte is read unsigned, 0 to 255; length 0 yields an empty string, and a
            // short buffer yields null after the length byte has been consumed.
            int length = byteBuffer.get() & 0xff;
            if (byteBuffer.remaining() >= length) {
                byte[] bytes = new byte[length];
                byteBuffer.get(bytes);
                return new String(bytes, Utf8.CHARSET);
            }
        }
        return null;
    }

    /**
     * Overload for the androidx LifecycleOwner; the overload below handles this package's own
     * LifecycleOwner type.
     */
    public static final androidx.lifecycle.LifecycleCoroutineScope getLifecycleScope(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // lifecycle-common's Lifecycle.coroutineScope: the scope kept in the lifecycle's internal scope
        // reference, made once (the first compareAndSet wins) and cancelled when the lifecycle is destroyed.
        return androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
    }

    /**
     * Lifecycle.coroutineScope for an owner of the Lifecycle stand-in (HostActivity): the scope kept
     * in the lifecycle's internalScopeRef, made once (the first compareAndSet wins), with a
     * supervisor job on the main dispatcher; it registers on the main thread and is cancelled when
     * the lifecycle is destroyed.
     */
    public static final LifecycleScope getLifecycleScope(LifecycleOwner lifecycleOwner) {
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Lock-free loop: if another thread installs a scope first, compareAndSet fails, the new
        // scope is dropped unregistered, and the next pass returns the installed one.
        while (true) {
            LifecycleScope existing = (LifecycleScope) lifecycle.internalScopeRef.get();
            if (existing != null) {
                return existing;
            }
            LifecycleScope scope = new LifecycleScope(lifecycle, newScope().chain(MainDispatcherHolder.dispatcher));
            if (lifecycle.internalScopeRef.compareAndSet(null, scope)) {
                // Registration must run on the main thread, so off it the call is posted and the
                // scope may be returned before it is registered.
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    scope.register();
                } else {
                    MainHandler.handler.post(scope::register);
                }
                return scope;
            }
        }
    }

    /**
     * Reads an attribute from the res-auto namespace, returning null when absent.
     */
    public static final String getStringAttribute(Resources resources, XmlResourceParser xmlResourceParser, String name) {
        if (!AttributeReader.hasResAutoAttribute(xmlResourceParser, name)) {
            return null;
        }
        int resourceId = xmlResourceParser.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", name, 0);
        // 0 is the default passed above, meaning the value is not a resource reference, so the
        // literal string is returned.
        if (resourceId == 0) {
            return xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res-auto", name);
        }
        return resources.getString(resourceId);
    }

    /**
     * Reads an integer attribute from the res-auto namespace, or null when absent; a literal goes
     * through Integer.parseInt, which throws NumberFormatException on text such as "12dp".
     */
    public static final Integer getIntAttribute(Resources resources, XmlResourceParser xmlResourceParser, String name) {
        if (!AttributeReader.hasResAutoAttribute(xmlResourceParser, name)) {
            return null;
        }
        int integer;
        int resourceId = xmlResourceParser.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", name, 0);
        if (resourceId == 0) {
            String attributeValue = xmlResourceParser.getAttributeValue("http://schemas.android.com/apk/res-auto", name);
            integer = Integer.parseInt(attributeValue);
        } else {
            integer = resources.getInteger(resourceId);
        }
        return integer;
    }

    /** Calls {@code onChild} for every start tag nested below the current element. */
    public static final void forEachChild(XmlResourceParser xmlResourceParser, ColorList onChild) {
        try {
            int depth = xmlResourceParser.getDepth();
            // Stops at end of document or once the depth is back to the starting level, which is
            // the current element's end tag; parser exceptions are rethrown unchecked.
            for (int next = xmlResourceParser.next(); next != 1 && xmlResourceParser.getDepth() > depth; next = xmlResourceParser.next()) {
                if (next == 2) {
                    onChild.invoke();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates an empty cache file named .font<pid>-<tid>-<n>, trying n from 0 to 99; returns null
     * when there is no cache directory or all 100 names exist or fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile returns false when the name exists, so a file another thread
                // already owns is skipped.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static ValueSeries readPolynomial(ByteBuffer byteBuffer) {
        if (!byteBuffer.hasRemaining()) {
            return null;
        }
        // The count is read unsigned; counts over 32 or without count·24 bytes remaining give
        // null. Count 2 reads 6 doubles (48 bytes), and count 0 gives an empty series.
        int count = byteBuffer.get() & 0xff;
        if (count <= 32 && byteBuffer.remaining() >= count * 24) {
            int size = count * 3;
            double[] values = new double[size];
            for (int i = 0; i < size; i++) {
                values[i] = byteBuffer.getDouble();
            }
            return new ValueSeries(values);
        }
        return null;
    }

    /**
     * Does something only for InvocationTargetException: a RuntimeException cause is rethrown as
     * is, any other cause wrapped in RuntimeException; other exceptions return normally.
     */
    public static void unwrapInvocationException(Exception exc) {
        if (exc instanceof InvocationTargetException) {
            Throwable cause = exc.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    public static boolean isTracingEnabled() {
        // API 29 and later have the public Trace.isEnabled; older releases need the reflective
        // path below.
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            Method method = isTagEnabledMethod;
            if (method == null) {
                // The tag is read before the method is cached, so a cached method always comes
                // with a loaded tag value.
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                method = Trace.class.getMethod("isTagEnabled", long.class);
                isTagEnabledMethod = method;
            }
            return (Boolean) method.invoke(null, traceTagApp);
        } catch (Exception e) {
            unwrapInvocationException(e);
            return false;
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes without being declared; the
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
