package unnamed;

import java.util.List;

/** A parsed Sibionics (Chinese protocol) frame carrying readings (ChineseEntry). */
public final class ChineseRecordBatch extends AppContext {
    public final List records;

    public ChineseRecordBatch(List records) {
        this.records = records;
    }
}
