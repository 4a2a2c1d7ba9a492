package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Stand-in for the Ottai record layout and glucose algorithm (parseRecord, decodeReading, hardRejectReason), which the project states nowhere.
/**
 * The framing of an Ottai sensor's decrypted payload: records of a fixed size (9 or 8 bytes) one
 * after another, each with its dataNo at bytes 4 and 5 (low byte first). The size is the one
 * known for the device version, else the one learned for the sensor, else the one the payload's
 * dataNo sequence fits. The rest of a record's layout and the glucose algorithm (method and
 * coefficients) are not in this project: parseRecord, decodeReading and hardRejectReason are
 * plain stand-ins (the raw current at bytes 6 and 7, low byte first, is the glucose in tenths of
 * mmol/L; one record a minute).
 */
public final class OttaiRecordCodec {
    /** Record sizes known by device version; none is known here, so sizes are learned from payloads. */
    public static final Map<String, Integer> recordTable = new HashMap<>();

    private OttaiRecordCodec() {
    }

    public static Integer lookupRecordSize(String deviceVersion) {
        return deviceVersion == null ? null : recordTable.get(deviceVersion);
    }

    /** The dataNo read from two bytes, low byte first. */
    public static int frontDataNo(byte low, byte high) {
        return (low & 0xFF) | ((high & 0xFF) << 8);
    }

    /** How many neighbouring records continue the dataNo sequence (+1) when split into 9-byte and into 8-byte records. */
    public static NamedValue countPatterns(byte[] plain) {
        return new NamedValue(sequenceMatches(plain, 9), sequenceMatches(plain, 8));
    }

    static int sequenceMatches(byte[] plain, int size) {
        int matches = 0;
        for (int offset = size; offset + 6 <= plain.length && offset + size <= plain.length; offset += size) {
            int previous = frontDataNo(plain[offset - size + 4], plain[offset - size + 5]);
            if (frontDataNo(plain[offset + 4], plain[offset + 5]) == previous + 1) {
                matches++;
            }
        }
        return matches;
    }

    /**
     * The record size for the payload: the device version's, else 9 or 8 when at least 3 records
     * fit that size and it leads the other by 2 or more, else fallback (0 when fallback is null).
     */
    public static int recordSizeHint(byte[] plain, String deviceVersion, Integer fallback) {
        Integer known = lookupRecordSize(deviceVersion);
        if (known != null) {
            return known;
        }
        NamedValue counts = countPatterns(plain);
        int nine = (Integer) counts.first;
        int eight = (Integer) counts.second;
        if (nine >= 3 && nine - eight >= 2) {
            return 9;
        }
        if (eight >= 3 && eight - nine >= 2) {
            return 8;
        }
        return fallback == null ? 0 : fallback;
    }

    /** The payload cut into whole records of size (or the hinted size); a trailing partial record is dropped. */
    public static List<byte[]> splitRecords(byte[] plain, String deviceVersion, Integer size) {
        int recordSize = size != null ? size : recordSizeHint(plain, deviceVersion, null);
        ArrayList<byte[]> records = new ArrayList<>();
        if (recordSize <= 0) {
            return records;
        }
        for (int offset = 0; offset + recordSize <= plain.length; offset += recordSize) {
            byte[] record = new byte[recordSize];
            System.arraycopy(plain, offset, record, 0, recordSize);
            records.add(record);
        }
        return records;
    }

    /** Stand-in layout: dataNo at bytes 4-5, the raw current at bytes 6-7 (low byte first), runtime one minute per dataNo; no voltage or temperature. */
    public static OttaiRecord parseRecord(byte[] record) {
        int dataNo = frontDataNo(record[4], record[5]);
        return new OttaiRecord(dataNo, 0, dataNo * 60, frontDataNo(record[6], record[7]), 0.0d, record);
    }

    /** Stand-in algorithm: the raw current is the glucose in tenths of mmol/L, taken at the runtime after referenceTime; valid when positive. */
    public static GlucoseReading4 decodeReading(byte[] record, String method, Object coefficients, long referenceTime) {
        OttaiRecord parsed = parseRecord(record);
        long monitorTime = referenceTime > 0L ? referenceTime + parsed.runtimeSec * 1000L : 0L;
        return new GlucoseReading4(parsed, parsed.rawCurrent / 10.0d, monitorTime, parsed.rawCurrent > 0);
    }

    /** Stand-in check: a glucose outside 40..500 mg/dL (2.2..27.8 mmol/L) is rejected as "range"; null accepts it. */
    public static String hardRejectReason(OttaiRecord record, float mmol) {
        return mmol * 18.0f < 40.0f || mmol * 18.0f > 500.0f ? "range" : null;
    }
}
