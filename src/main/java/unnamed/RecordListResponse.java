package unnamed;

import java.util.List;

/** A reply frame (command 9) that carries a list of records. */
public final class RecordListResponse implements DeviceResponse {
    public final List<RecordEntry> records;

    public RecordListResponse(List<RecordEntry> records) {
        this.records = records;
    }
}
