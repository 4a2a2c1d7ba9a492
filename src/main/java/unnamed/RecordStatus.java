package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The sensor status of a Sibionics V120 record (bits 3 to 5 of its seventh byte, matched against
 * code; ChineseRecord.status). The first commit states only the fallback NOT_DETERMINED, which no
 * wire value matches.
 */
public enum RecordStatus {
    NOT_DETERMINED(-1);

    public static final List allValues = Arrays.asList(values());

    public final int code;

    RecordStatus(int code) {
        this.code = code;
    }
}
