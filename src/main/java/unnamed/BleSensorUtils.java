/*
 * Cleans, compares and derives sensor identifiers, and turns two raw reading bytes into mmol/L and
 * mg/dL. Most helpers first clean input with trim, stripToAlphanumeric or removeControlChars.
 * normalizeId feeds toShortId, extractSuffix and idsMatch, while makeIcn and resolveId build an
 * "ICN-" id from a serial, sensor number or device address when no known id format is present.
 * parseTypeCode reads a two-character hex field that detectGeneration uses, and selectKey picks
 * one of two key strings from the result. All state is static constants set at class load.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public abstract class BleSensorUtils {
    /**
     * idPattern (16 to 32 characters) lies inside longIdPattern (12 to 32), so any id normalizeId
     * shortens is also accepted by isKnownIdFormat.
     */
    public static final PatternHolder passportPattern = new PatternHolder("^P\\d{9}[A-Z]{3}$", 0);
    public static final PatternHolder ltPattern = new PatternHolder("^LT\\d{6,}[A-Z]{2,3}$", 0);
    public static final PatternHolder longIdPattern = new PatternHolder("^[0-9A-Z]{12,32}$", 0);
    public static final PatternHolder idPattern = new PatternHolder("^[0-9A-Z]{16,32}$", 0);
    public static final PatternHolder shortIdPattern = new PatternHolder("^[0-9A-Z]{16}$", 0);
    /**
     * The UUIDs are parsed once at class load; a malformed literal would make UUID.fromString
     * throw and fail class initialization.
     */
    public static final UUID cgmService = UUID.fromString("0000181f-0000-1000-8000-00805f9b34fb");
    public static final UUID deviceInfoService = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    public static final UUID cgmMeasurementChar = UUID.fromString("00002aa7-0000-1000-8000-00805f9b34fb");
    public static final UUID cgmStatusChar = UUID.fromString("00002aa9-0000-1000-8000-00805f9b34fb");
    public static final UUID cgmFeatureChar = UUID.fromString("00002aa8-0000-1000-8000-00805f9b34fb");
    public static final UUID cgmSessionStartTimeChar = UUID.fromString("00002aaa-0000-1000-8000-00805f9b34fb");
    public static final UUID cgmSessionRunTimeChar = UUID.fromString("00002aab-0000-1000-8000-00805f9b34fb");
    public static final UUID cgmSpecificOpsChar = UUID.fromString("00002aac-0000-1000-8000-00805f9b34fb");
    public static final UUID cgmRecordAccessChar = UUID.fromString("00002a52-0000-1000-8000-00805f9b34fb");
    public static final UUID modelNumberChar = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");

    static {
        // parsed but not stored
        UUID.fromString("00002a29-0000-1000-8000-00805f9b34fb");
    }

    public static final UUID serialNumberChar = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
    public static final UUID firmwareRevisionChar = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    public static final UUID softwareRevisionChar = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");
    public static final UUID clientConfigDescriptor = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final byte[] sessionKeyA = new byte[]{-13};
    public static final byte[] sessionKeyB = new byte[]{-10};
    public static final byte[] sessionKeyC = new byte[]{26};
    public static final byte[] sessionKeyD = new byte[64];
    public static final byte[] sessionKeyE = new byte[64];
    public static final String[] deviceNamePrefixes = new String[]{"iCGM-", "Sinocare CGM", "Sinocare ", "P", "LT"};

    /**
     * Null or blank input gives "". An id of 16 to 32 uppercase letters and digits is cut to 16
     * characters by StringUtils.take, e.g. "ABCDEFGHIJ0123456789" becomes "ABCDEFGHIJ012345".
     * Anything else comes back trimmed but otherwise unchanged.
     */
    public static final String normalizeId(String raw) {
        String trimmed;
        if (raw != null) {
            trimmed = StringUtils.trim(raw).toString();
        } else {
            trimmed = null;
        }
        boolean it = true;
        String id = trimmed != null ? trimmed : "";
        if (id.length() != 0) {
            it = false;
        }
        if (it) {
            return "";
        }
        if (idPattern.matches(id)) {
            String upper = id.toUpperCase(Locale.ROOT);
            id = StringUtils.take(16, upper);
        }
        return id;
    }

    /**
     * Masking with 255 makes each signed byte 0 to 255. The raw count is normally byte7's low
     * nibble above rg1Byte6 (12 bits), with byte7's high nibble as flags. With the compatibility
     * flag set, all of byte7 is the high byte and flags are 0. The count over 100 is mmol/L, and
     * times 18.0182 it is mg/dL. Example: byte7 0x35 and byte6 0x2C give flags 3 and count 1324,
     * so 13.24 mmol/L (about 238.56 mg/dL); with the flag set the count is 13612.
     */
    public static final DecodedGlucose decodeReading(int rg1Byte6, boolean libreProtocolCompatibility, int byte7) {
        int d3 = 255;
        int flags = (byte7 & d3) >>> 4;
        if (libreProtocolCompatibility) {
            flags = 0;
        }
        int i = ((byte7 & 15) << 8) | (rg1Byte6 & d3);
        if (libreProtocolCompatibility) {
            i = ((byte7 & d3) << 8) | (rg1Byte6 & d3);
        }
        float mmol = ((float) i) / ((float) 100);
        return new DecodedGlucose(mmol, 18.0182f * mmol, flags, i);
    }

    /**
     * Sources are tried in a fixed order and the first one that yields text wins.
     */
    public static final String makeIcn(String rawId, String deviceAddress, String sensorNumber) {
        String upperId;
        try {
            String trimmedId;
            if (rawId != null) {
                trimmedId = StringUtils.trim(rawId).toString();
            } else {
                trimmedId = null;
            }
            if (trimmedId == null) {
                trimmedId = "";
            }
            // A rawId already in a known format is returned through normalizeId, with no ICN-
            // prefix added.
            if (isKnownIdFormat(trimmedId)) {
                return normalizeId(trimmedId);
            }

            String sn = trimIdLength(sensorNumber);
            if (sn.length() > 0) {
                return "ICN-" + StringUtils.take(12, sn);
            }
            String candidate = deviceAddress;
            if (candidate != null) {
                String trimmedAddress = StringUtils.trim(candidate).toString();
                // Uppercases the address and removes its colons, so "aa:bb:cc:dd:ee:ff" leads to
                // "ICN-AABBCCDDEEFF".
                candidate = trimmedAddress != null ? StringUtils.replace(trimmedAddress.toUpperCase(Locale.ROOT), ":", "") : null;
            }
            if (candidate == null) {
                candidate = "";
            }
            if (candidate.length() > 0) {
                return "ICN-" + candidate;
            }
            // As a last resort, rawId's letters and digits are uppercased and cut to 12
            // characters, e.g. "ab-12" gives "ICN-AB12"; with none left the result is
            // "ICN-PENDING".
            String src = trimmedId;
            Locale locale = Locale.US;
            upperId = Helpers.toUpperWithLocale(locale, src, locale);
            StringBuilder builder = new StringBuilder();
            int length = upperId.length();
            for (int i = 0; i < length; i++) {
                char ch = upperId.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    builder.append(ch);
                }
            }
            String truncated = StringUtils.take(12, builder.toString());
            if (truncated.length() != 0) {
                upperId = truncated;
            } else {
                upperId = "PENDING";
            }
            return "ICN-" + upperId;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Passes a trimmed, non-empty id that has an ICN-/ICAN- prefix or matches the passport, LT or
     * 12-to-32 character pattern. For example, "P123456789ABC" and "LT123456AB" pass, while
     * "AB-12" fails.
     */
    public static final boolean isKnownIdFormat(String raw) {
        if (raw == null) {
            return false;
        }
        String trimmed = StringUtils.trim(raw).toString();
        CharSequence charSequence = trimmed;
        boolean isEmpty = charSequence.length() == 0;
        if (isEmpty) {
            return false;
        }
        if (hasIcnPrefix(trimmed)) {
            return true;
        }
        if (passportPattern.matches(trimmed)) {
            return true;
        }
        if (ltPattern.matches(trimmed)) {
            return true;
        }
        if (longIdPattern.matches(trimmed)) {
            return true;
        }
        return false;
    }

    public static final boolean hasIcnPrefix(String raw) {
        if (raw == null) {
            return false;
        }
        return StringUtils.startsWith(raw, "ICN-", true) || StringUtils.startsWith(raw, "ICAN-", true);
    }

    /**
     * toShortId's result comes from takeLast(11, ...), so this returns its last 6 characters. For
     * example, "0123456789ABCDEF" gives the short form "56789ABCDEF" and the suffix "ABCDEF". The
     * result is null when there is no short form.
     */
    public static final String extractSuffix(String raw) {
        String shortId = toShortId(raw);
        if (shortId == null) {
            return null;
        }
        int length = shortId.length();
        if (length <= 5) {
            shortId = null;
        }
        if (shortId != null) {
            return shortId.substring(5);
        }
        return null;
    }

    /**
     * Not symmetric, because only the left id is reduced to its short form or suffix.
     * idsMatch("0123456789ABCDEF", "ABCDEF") is true, but with the arguments swapped it is false.
     */
    public static final boolean idsMatch(String first, String other) {
        String left = normalizeId(first);
        String right = normalizeId(other);
        if (left.length() == 0 || right.length() == 0) {
            return false;
        }
        if (left.equalsIgnoreCase(right)) {
            return true;
        }
        String shortLeft = toShortId(left);
        if (shortLeft != null && shortLeft.equalsIgnoreCase(right)) {
            return true;
        }
        String suffixLeft = extractSuffix(left);
        if (suffixLeft == null || !suffixLeft.equalsIgnoreCase(right)) {
            return false;
        }
        return true;
    }

    public static final boolean sameSensor(String sensorId, String compareTo) {
        String left = trimIdLength(sensorId);
        String right = stripToAlphanumeric(compareTo);
        if (left.length() != 0 && right.length() != 0) {
            String shortLeft = trimIdLength(left);
            if (shortLeft.length() >= 12) {
                // A 12- or 13-character id keeps 9 characters when either of its first two is past
                // 'F', otherwise 8.
                int prefix = shortLeft.length() >= 9 && (shortLeft.charAt(0) > 'F' || shortLeft.charAt(1) > 'F') ? 9 : 8;
                shortLeft = StringUtils.take(prefix, shortLeft);
            }
            if (shortLeft.length() >= 9 && (shortLeft.charAt(0) > 'F' || shortLeft.charAt(1) > 'F')) {
                // A lead past 'F' is replaced by one "0", so "PX1234567" becomes "01234567".
                shortLeft = "0" + shortLeft.substring(2);
            }
            // Example: "PX1234567890" reduces to "01234567" and matches "01234567AB" by prefix.
            // Its characters 2 to 8, "1234567", also equal characters 1 to 7 of that right id.
            if (shortLeft.length() >= 8 && (left.equals(right) || StringUtils.startsWith(right, shortLeft, false)
                    || left.length() == 12 && right.length() >= 8 && left.substring(2, 9).equals(right.substring(1, 8)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * normalizeId has already cut ids of 16 to 32 characters to 16, so any of them yields its last
     * 11 characters; other ids give null.
     */
    public static final String toShortId(String raw) {
        String id = normalizeId(raw);
        boolean isEmpty = id.length() == 0;
        if (isEmpty) {
            return null;
        }
        if (hasIcnPrefix(id)) {
            return null;
        }
        if (shortIdPattern.matches(id)) {
            return StringUtils.takeLast(11, id);
        }
        return null;
    }

    /**
     * Unlike stripToAlphanumeric, this keeps punctuation and case. The range starts at '!', so
     * spaces, tabs, DEL and non-ASCII characters are dropped, e.g. " a-b\tc " becomes "a-bc". Null
     * gives "".
     */
    public static final String removeControlChars(String raw) {
        String filtered;
        try {
            if (raw != null) {
                String trimmed = StringUtils.trim(raw).toString();
                if (trimmed != null) {
                    StringBuilder builder = new StringBuilder();
                    int length = trimmed.length();
                    for (int i = 0; i < length; i++) {
                        char ch = trimmed.charAt(i);
                        // keep printable ASCII only
                        if ('!' <= ch && ch < '\u007f') {
                            if (!ObjectsUtil.isWhitespace(ch)) {
                                builder.append(ch);
                            }
                        }
                    }
                    filtered = builder.toString();
                } else {
                    filtered = null;
                }
            } else {
                filtered = null;
            }
            return filtered == null ? "" : filtered;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * After cleaning, ids of up to 13 characters are returned whole. Longer ones keep 8 characters
     * when both leading characters are at or below 'F' (char code 70), otherwise 9. For example,
     * "0A1B2C3D4E5F60" becomes "0A1B2C3D" and "LT123456789ABC" becomes "LT1234567".
     */
    public static final String trimIdLength(String raw) {
        String id = stripToAlphanumeric(raw);
        boolean isEmpty = id.length() == 0;
        if (isEmpty) {
            return "";
        }
        boolean bl = id.length() <= 13 || id.length() < 12;
        if (bl) {
            return id;
        }
        return StringUtils.take((id.length() < 9 || ((int) id.charAt(0)) <= 70 && ((int) id.charAt(1)) <= 70) ? 8 : 9, id);
    }

    /**
     * The existing id is kept when it is non-empty and either no address is known or it is in a
     * known format without an ICN-/ICAN- prefix. Otherwise makeIcn rebuilds it, giving "ICN-" plus
     * the address when serialNumber is not in a known format.
     */
    public static final String resolveId(String existingIcn, String deviceAddress, String serialNumber) {
        String address;
        String existing = normalizeId(existingIcn);
        String mac = deviceAddress;
        if (mac != null) {
            address = StringUtils.trim(mac).toString();
        } else {
            address = null;
        }
        if (address == null) {
            address = "";
        }
        boolean isEmpty = existing.length() == 0;
        if (isEmpty) {
            return makeIcn(serialNumber, address, (String) null);
        }
        boolean clearLegacyIcn = address.length() == 0;
        if (!clearLegacyIcn) {
            if (hasIcnPrefix(existing)) {
                return makeIcn(serialNumber, address, (String) null);
            }
            if (!isKnownIdFormat(existing)) {
                return makeIcn(serialNumber, address, (String) null);
            }
        }
        return existing;
    }

    /**
     * Always returns 12 characters: the last 12 of a longer cleaned id, a shorter id padded with
     * '0' (e.g. "AB12" becomes "AB1200000000"), or twelve zeros when nothing is left.
     */
    public static final String padId(String raw) {
        String it = removeControlChars(raw);
        if (it.length() >= 12) {
            return StringUtils.takeLast(12, it);
        }
        boolean bl2 = it.length() > 0;
        if (bl2) {
            CharSequence padded;
            if (12 <= it.length()) {
                padded = it.subSequence(0, it.length());
            } else {
                // pad on the right with zeros up to 12 characters
                StringBuilder builder = new StringBuilder(12);
                builder.append((CharSequence) it);
                int missing = 12 - it.length();
                for (int count = 1; count <= missing; count++) {
                    builder.append('0');
                }
                padded = builder;
            }
            return padded.toString();
        }
        return StringUtils.repeat(12, "0");
    }

    /**
     * Parses characters 10 and 11 as hexadecimal, e.g. "ABCDEFGHIJ1A" gives 26. An id shorter than
     * 12 characters gives null.
     */
    public static Integer parseTypeCode(String raw) {
        String trimmed;
        if (raw != null) {
            trimmed = StringUtils.trim(raw).toString();
        } else {
            trimmed = null;
        }
        String str = trimmed;
        if (str == null || str.length() < 12) {
            return null;
        }
        String code = str.substring(10, 12);
        return StringUtils.toIntOrNull(16, code);
    }

    /**
     * Any ordinal other than 0 or 1 reaches ArgumentUtils.throwNoWhenBranchMatched.
     */
    public static final String selectKey(String sensorId, String icn) {
        int r1 = detectGeneration(sensorId, icn).ordinal();
        if (r1 == 0) {
            return "PLACEHOLDER_KEY0";
        }
        if (r1 == 1) {
            return "PLACEHOLDER_KEY1";
        }
        ArgumentUtils.throwNoWhenBranchMatched();
        return null;
    }

    /**
     * The type code in sensorId is preferred and icn is the fallback. Only codes 4 to 7 give NEW,
     * so 3, 8 or a missing code all give OLD.
     */
    public static Generation detectGeneration(String sensorId, String icn) {
        Integer typeCode = parseTypeCode(sensorId);
        if (typeCode == null) {
            typeCode = parseTypeCode(icn);
        }
        boolean generation = typeCode != null && 4 <= typeCode.intValue() ? typeCode.intValue() < 8 : false;
        return generation ? Generation.NEW : Generation.OLD;
    }

    /**
     * Characters.isLetterOrDigit also keeps non-ASCII letters and digits, e.g. " ab:12-cd "
     * becomes "AB12CD". Null gives "".
     */
    public static String stripToAlphanumeric(String raw) {
        String filtered;
        try {
            if (raw != null) {
                String trimmed = StringUtils.trim(raw).toString();
                if (trimmed != null) {
                    Locale locale = Locale.US;
                    String upper = Helpers.toUpperWithLocale(locale, trimmed, locale);
                    StringBuilder builder = new StringBuilder();
                    int length = upper.length();
                    for (int i = 0; i < length; i++) {
                        char ch = upper.charAt(i);
                        if (Character.isLetterOrDigit(ch)) {
                            builder.append(ch);
                        }
                    }
                    filtered = builder.toString();
                } else {
                    filtered = null;
                }
            } else {
                filtered = null;
            }
            return filtered == null ? "" : filtered;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Passes only when trimIdLength leaves 12 or 13 characters and a two-digit field is 0. The
     * field is characters 9 and 10 when the id is 12 long or starts with two characters at or
     * below 'F', otherwise characters 10 and 11. For example, "AB123456700X" passes and
     * "AB123456701X" fails.
     */
    public static final boolean hasValidChecksum(String raw) {
        String candidate = trimIdLength(raw);
        int start = 12;
        if (candidate.length() < 12) {
            return false;
        }
        Locale locale = Locale.US;
        String upper = Helpers.toUpperWithLocale(locale, candidate, locale);
        boolean twoChar = upper.length() <= 12 || ((int) upper.charAt(0)) <= 70 && ((int) upper.charAt(1)) <= 70;
        int prefixLength = twoChar ? 9 : 10;
        if (twoChar) {
            start = 11;
        }
        if (start > upper.length()) {
            return false;
        }
        String substring = upper.substring(prefixLength, start);
        Integer number = StringUtils.toIntOrNull(10, substring);
        if (number == null || number.intValue() != 0) {
            return false;
        }
        return true;
    }
}
