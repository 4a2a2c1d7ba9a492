package unnamed;

/** A parsed Sibionics (Chinese protocol) frame acknowledging the last command (0xAA 0x55 0x07, ListArrayUtils.parseResponse). */
public final class ChineseAck extends AppContext {
}
