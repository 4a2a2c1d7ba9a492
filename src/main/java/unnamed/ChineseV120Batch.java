package unnamed;

import java.util.List;

/** A parsed Sibionics V120 frame: the records (ChineseRecord) of one batch packet. */
public final class ChineseV120Batch extends AppContext {
    public final List<ChineseRecord> records;

    public ChineseV120Batch(List records) {
        this.records = records;
    }
}
