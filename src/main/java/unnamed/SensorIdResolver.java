/*
 * Maps free-form sensor identifiers onto stored sensor entries read through AttributeReader and
 * onto live SensorCallback connections from SensorManager. normalizeSensorId is the hub: it trims
 * the input, keeps ICN-prefixed ids unchanged, then tries the stored serial, then connected
 * sensors. Most other lookups normalize first and then consult storage, the Natives layer or the
 * connected callbacks. createSensor builds a new SensorCallback from a stored entry plus
 * per-serial values kept in shared preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import tk.gardetor.Applic;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public final class SensorIdResolver implements SensorFamily {
    /**
     * Shared instance; the class holds no per-instance state.
     */
    public static final SensorIdResolver INSTANCE = new SensorIdResolver();
    /**
     * Fallback shapes for extractSensorId: 16 to 32 uppercase hex characters, P plus nine digits
     * and three letters, or LT plus six or more digits and two or three letters.
     */
    public static final PatternHolder hexIdPattern = new PatternHolder("^[0-9A-F]{16,32}$", 0);
    public static final PatternHolder pSerialPattern = new PatternHolder("^P\\d{9}[A-Z]{3}$", 0);
    public static final PatternHolder ltSerialPattern = new PatternHolder("^LT\\d{6,}[A-Z]{2,3}$", 0);

    /**
     * Returns 0 when the id normalizes and a stored entry exists for it, otherwise null; no other
     * handle value is produced.
     */
    @Override
    public final Long findSensorHandle(String sensorId) {
        String normalized = normalizeSensorId(sensorId);
        return normalized != null && AttributeReader.findSensorById(Applic.appContext, normalized) != null ? 0L : null;
    }

    /**
     * Returns the first name that fits: an active native sensor matching the stored serial, the
     * last native name when a matching connection is active, the native full name, then the
     * normalized id in a known format. Null, blank, unnormalizable or unstored ids give null.
     */
    @Override
    public final String resolveSensorName(String sensorId) {
        SensorCallback s;
        // Trimming first makes whitespace-only input count as empty, which returns null.
        String trimmed = sensorId != null ? StringUtils.trim(sensorId).toString() : null;
        if (trimmed != null) {
            if (trimmed.length() == 0) {
                trimmed = null;
            }
        }
        if (trimmed == null) return null;
        String normalized = normalizeSensorId(trimmed);
        if (normalized == null) return null;
        IcanSensorEntry storedSensor = AttributeReader.findSensorById(Applic.appContext, normalized);
        if (storedSensor == null) {
            return null;
        }

        Object failureOrName;
        // Ищем совпадение среди активных сенсоров
        String[] active = Natives.activeSensors();
        String activeMatch = null;
        if (active != null) {
            for (String activeDev : active) {
                // The first active device whose id matches the stored serial wins.
                if (BleSensorUtils.idsMatch(storedSensor.serial, activeDev)) {
                    activeMatch = activeDev;
                    break;
                }
            }
        }
        // A blank active match is ignored and the remaining sources are tried.
        if (activeMatch != null && !StringUtils.isBlank(activeMatch)) {
            return activeMatch;
        }

        // Пробегаем по подключенным сенсорам и ищем нужный ID
        SuperGattCallback callback = null;
        ArrayList sensors = SensorManager.getCallbacks();
        int size = sensors.size();
        int i = 0;
        // Finds the first connected SensorCallback whose serial recognises or matches the
        // normalized id; other callback types are skipped.
        while (true) {
            if (i >= size) {
                break;
            }
            SuperGattCallback next = (SuperGattCallback) sensors.get(i);
            i++;
            if (next instanceof SensorCallback) {
                s = (SensorCallback) next;
            } else {
                s = null;
            }
            if (s != null) {
                String sLongId = s.SerialNumber;
                if (sLongId != null) {
                    if (s.matchesId(normalized) || BleSensorUtils.idsMatch(sLongId, normalized)) {
                        callback = next;
                        break;
                    }
                }
            }
        }
        SensorCallback matchedCallback = null;
        if (callback instanceof SensorCallback) {
            matchedCallback = (SensorCallback) callback;
        }
        // The last native name is consulted only for an active matched connection and kept only if
        // it matches the stored serial.
        if (matchedCallback != null && matchedCallback.isActive()) {
            // A native exception becomes a Failure and is treated as no name, so it never escapes
            // this method.
            try {
                failureOrName = Natives.lastsensorname();
            } catch (Throwable th) {
                failureOrName = new Failure(th);
            }
            String name = failureOrName instanceof Failure ? null : (String) failureOrName;
            if (name != null) {
                if (BleSensorUtils.idsMatch(storedSensor.serial, name)) {
                    return name;
                }
            }
        }

        // Спрашиваем полное имя у нативного кода
        Object nameObj;
        try {
            nameObj = Natives.resolveFullSensorName(normalized);
        } catch (Throwable th2) {
            nameObj = new Failure(th2);
        }
        String nativeName = nameObj instanceof Failure ? null : (String) nameObj;
        if (nativeName != null) {
            String trimmedNativeName = StringUtils.trim(nativeName).toString();
            if (trimmedNativeName != null) {
                // The native name is accepted only when it still matches the normalized id.
                boolean matches = BleSensorUtils.idsMatch(trimmedNativeName, normalized);
                if (!matches) trimmedNativeName = null;
                if (trimmedNativeName != null) {
                    return trimmedNativeName;
                }
            }
        }

        // Last resort: a normalized id in a known format is returned as the name itself.
        if (BleSensorUtils.isKnownIdFormat(normalized)) {
            return normalized;
        }
        return null;
    }

    /**
     * Collects the serial of each stored entry in the stored list's order; sizeOrDefault, with 10
     * as the fallback, sets the initial capacity.
     */
    @Override
    public final List<String> listSensorNames(Context context) {
        Iterable sensors = CollectionUtils.toList(AttributeReader.readIcanHealthSensors(context));
        ArrayList<String> names = new ArrayList<>(CollectionUtils2.sizeOrDefault(sensors, 10));
        for (IcanSensorEntry entry : (Iterable<IcanSensorEntry>) sensors) {
            names.add(entry.serial);
        }
        return names;
    }

    /**
     * Unlike the other lookups, this searches storage with the trimmed text directly, without
     * normalizing; empty text is never known.
     */
    @Override
    public final boolean isKnownSensor(String sensorName) {
        String trimmed = StringUtils.trim(sensorName).toString();
        if (trimmed.length() == 0) {
            trimmed = null;
        }
        return trimmed != null && AttributeReader.findSensorById(Applic.appContext, trimmed) != null;
    }

    /**
     * Returns null when the id can't be normalized or has no stored entry, otherwise whether the
     * matching connected callback is active.
     */
    @Override
    public final Boolean isSensorConnected(String sensorId) {
        String normalized = normalizeSensorId(sensorId);
        if (normalized == null) {
            return null;
        }
        IcanSensorEntry storedSensor = AttributeReader.findSensorById(Applic.appContext, normalized);
        if (storedSensor == null) {
            return null;
        }
        ArrayList sensors = SensorManager.getCallbacks();
        // Each callback that passes the filter is cast to SensorCallback, so the filter must pass
        // only SensorCallback instances.
        FilteringSequence filtered = new FilteringSequence(new IterableWrapper(4, sensors), true, new FilterPredicate(21, (byte) 0));
        FilterSequenceIterator it = new FilterSequenceIterator(filtered);
        Object found = null;
        while (it.hasNext()) {
            Object next = it.next();
            if (((SensorCallback) next).matchesId(storedSensor.serial)) {
                found = next;
                break;
            }
        }
        SensorCallback sensorCallback = (SensorCallback) found;
        if (sensorCallback != null) {
            return sensorCallback.isActive();
        }
        // A stored sensor with no matching callback reports false; only an unknown id reports null.
        return false;
    }

    /**
     * The raw id is passed through without trimming or normalizing.
     */
    @Override
    public final void forgetSensor(Context context, String sensorId) {
        AttributeReader.forgetSensor(context, sensorId);
    }

    /**
     * Trimmed ICN-prefixed text is returned as is. Otherwise a non-blank stored serial for the
     * normalizeId base wins. Next comes the normalized serial of a connected sensor recognising
     * the raw text, unless it is ICN-prefixed. Last is the normalized serial of a sensor matching
     * the base. If none applies, the result is null.
     */
    @Override
    public final String normalizeSensorId(String sensorId) {
        SensorCallback s;
        SensorCallback s2;
        SensorCallback s3;
        String trimmed = sensorId != null ? StringUtils.trim(sensorId).toString() : null;
        if (trimmed != null) {
            if (trimmed.length() == 0) {
                trimmed = null;
            }
        }
        if (trimmed == null) return null;
        if (BleSensorUtils.hasIcnPrefix(trimmed)) return trimmed;

        String baseId = BleSensorUtils.normalizeId(trimmed);
        // Input that normalizes to nothing stops here with null.
        if (baseId.length() == 0) return null;

        Object storedIdObj;
        // A storage error is treated like a missing entry, so the connected-sensor searches still
        // run.
        try {
            IcanSensorEntry storedEntry = AttributeReader.findSensorById(Applic.appContext, baseId);
            storedIdObj = storedEntry != null ? storedEntry.serial : null;
        } catch (Throwable th) {
            storedIdObj = new Failure(th);
        }

        String resolvedId = null;
        String storedId = storedIdObj instanceof Failure ? null : (String) storedIdObj;
        if (storedId != null) {
            if (!StringUtils.isBlank(storedId)) {
                resolvedId = storedId;
            }
            if (resolvedId != null) {
                return resolvedId;
            }
        }

        // Сенсор, который узнаёт исходный ID
        ArrayList sensors = SensorManager.getCallbacks();
        int size = sensors.size();
        int i = 0;
        // s2 ends as the first SensorCallback recognising the raw trimmed text; reaching the end
        // resets it to null, so a non-matching last element is never kept.
        while (true) {
            if (i >= size) {
                s2 = null;
                break;
            }
            SuperGattCallback next = (SuperGattCallback) sensors.get(i);
            i++;
            if (next instanceof SensorCallback) {
                s2 = (SensorCallback) next;
            } else {
                s2 = null;
            }
            if (s2 != null && s2.matchesId(trimmed)) {
                break;
            }
        }
        if (s2 != null) {
            String firstId = s2.SerialNumber;
            if (firstId != null) {
                if (StringUtils.isBlank(firstId)) {
                    firstId = null;
                }
                if (firstId != null) {
                    String normalizedId = BleSensorUtils.normalizeId(firstId);
                    // A normalized serial that is empty or ICN-prefixed is rejected here, and the
                    // next search runs.
                    String idResult = normalizedId.length() > 0 && !BleSensorUtils.hasIcnPrefix(normalizedId) ? normalizedId : null;
                    if (idResult != null) {
                        return idResult;
                    }
                }
            }
        }

        // Сенсор, совпадающий с нормализованным ID
        ArrayList sensors2 = SensorManager.getCallbacks();
        int size2 = sensors2.size();
        int j = 0;
        while (true) {
            if (j >= size2) {
                s3 = null;
                break;
            }
            SuperGattCallback next2 = (SuperGattCallback) sensors2.get(j);
            j++;
            if (next2 instanceof SensorCallback) {
                s = (SensorCallback) next2;
            } else {
                s = null;
            }
            if (s == null) {
                continue;
            }
            String sLongId = s.SerialNumber;
            // This search uses the base id rather than the raw text and also accepts an idsMatch
            // on the serial.
            if (sLongId != null && (s.matchesId(baseId) || BleSensorUtils.idsMatch(sLongId, baseId))) {
                s3 = s;
                break;
            }
        }
        if (s3 == null || s3.SerialNumber == null) {
            return null;
        }
        String lastId = s3.SerialNumber;
        if (StringUtils.isBlank(lastId)) {
            lastId = null;
        }
        if (lastId != null) {
            String finalId = BleSensorUtils.normalizeId(lastId);
            // Here an ICN-prefixed result is allowed; only an empty one is refused.
            String idResult = finalId.length() > 0 ? finalId : null;
            if (idResult != null) {
                return idResult;
            }
        }
        return null;
    }

    /**
     * True when the trimmed id equals the candidate ignoring case, matches it by idsMatch, or is
     * recognised along with the candidate by one connected SensorCallback; an empty id gives
     * false.
     */
    @Override
    public final boolean sensorMatches(String sensorId, String candidate) {
        SensorCallback s;
        String trimmed = StringUtils.trim(sensorId).toString();
        if (trimmed.length() == 0) {
            trimmed = null;
        }
        if (trimmed == null) return false;
        if (trimmed.equalsIgnoreCase(candidate)) return true;
        if (BleSensorUtils.idsMatch(trimmed, candidate)) return true;

        List<SuperGattCallback> sensors = SensorManager.getCallbacks();
        if (sensors.isEmpty()) return false;

        int size = sensors.size();
        int i = 0;
        while (i < size) {
            SuperGattCallback next = sensors.get(i);
            i++;
            if (next instanceof SensorCallback) {
                s = (SensorCallback) next;
            } else {
                s = null;
            }
            // Both ids must be recognised by the same callback; recognition spread over two
            // callbacks doesn't count.
            if (s != null && s.matchesId(trimmed) && s.matchesId(candidate)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a SensorCallback only when storage holds an entry for the id as given, without
     * normalizing; otherwise returns null.
     */
    @Override
    public final SuperGattCallback createSensor(Context context, String sensorId, long startTimeMillis) {
        IcanSensorEntry storedSensor = AttributeReader.findSensorById(context, sensorId);
        SensorCallback sensor = null;
        if (storedSensor != null) {
            SensorCallback newSensor = new SensorCallback(startTimeMillis, storedSensor.serial);
            // Per-sensor values live in this preferences file under a fixed prefix plus the
            // entry's serial.
            SharedPreferences preferences = context.getSharedPreferences("tk.gardetor_preferences", 0);
            String rawSn = preferences.getString("icanhealth_device_sn_".concat(storedSensor.serial), null);
            String displaySerial = storedSensor.serial;
            String alias = storedSensor.alias;
            String storedAesKey = preferences.getString("icanhealth_aes_key_".concat(displaySerial), null);

            newSensor.alias = StringUtils.isBlank(alias) ? null : alias;
            String validKey = storedAesKey != null ? StringUtils.trim(storedAesKey).toString() : null;
            String srcPassportKey = validKey;
            if (srcPassportKey == null) srcPassportKey = "";

            // The trimmed stored key must be exactly 16 characters; a missing or other-length key
            // is replaced by what selectKey returns for null inputs.
            if (srcPassportKey.length() != 16) {
                srcPassportKey = BleSensorUtils.selectKey(null, null);
            }

            // forceKey checks the untrimmed stored value, so it can differ from the length test
            // above when the stored key has surrounding spaces.
            boolean forceKey = storedAesKey != null && storedAesKey.length() == 16;
            newSensor.setSessionKey(srcPassportKey, forceKey);

            String validSn = BleSensorUtils.trimIdLength(rawSn);
            String finalSn = StringUtils.isBlank(validSn) ? null : validSn;

            // Readings are cleared whenever the device serial about to be set differs from the
            // callback's current one.
            if (!ObjectsUtil.areEqual(finalSn, newSensor.deviceSn)) {
                newSensor.readings.clear();
            }
            newSensor.deviceSn = finalSn;

            SharedPreferences sharedPreferences = context.getSharedPreferences("tk.gardetor_preferences", 0);
            String prefix = "icanhealth_auth_user_id_";
            String userId = BleSensorUtils.removeControlChars(sharedPreferences.getString(prefix.concat(displaySerial), null));

            // Falls back to the global user id when the per-serial one is empty after control
            // characters are removed; if both are empty, userId stays null.
            if (userId.length() <= 0) {
                userId = BleSensorUtils.removeControlChars(sharedPreferences.getString("icanhealth_auth_user_id_global", null));
                if (userId.length() <= 0) {
                    userId = null;
                }
            }
            String cleanUserId = BleSensorUtils.removeControlChars(userId);
            newSensor.userId = StringUtils.isBlank(cleanUserId) ? null : cleanUserId;

            sensor = newSensor;
        }
        return sensor;
    }

    /**
     * Prefers the normalized id; if normalization fails, the normalizeId form is still accepted
     * when it has the ICN prefix or fits one of the three serial patterns. Empty input gives null.
     */
    @Override
    public final String extractSensorId(String input) {
        String str = StringUtils.trim(input).toString();
        if (str.length() == 0) {
            str = null;
        }
        if (str == null) return null;

        String normalized = normalizeSensorId(str);
        if (normalized != null) {
            if (!StringUtils.isBlank(normalized)) {
                return normalized;
            }
        }

        String base = BleSensorUtils.normalizeId(str);
        if (BleSensorUtils.hasIcnPrefix(base)
                || hexIdPattern.matches(base)
                || pSerialPattern.matches(base)
                || ltSerialPattern.matches(base)) {
            return base;
        }

        return null;
    }
}
