package unnamed;

/** A parsed Sibionics (Chinese protocol) frame acknowledging the last command. */
public final class ChineseAck extends AppContext {
}
