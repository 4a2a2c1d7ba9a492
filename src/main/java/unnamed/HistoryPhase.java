package unnamed;

/**
 * Where the AiDex history download stands: not running, fetching the raw records (command 35 from
 * the raw index), or fetching the brief records (command 36 from the brief index).
 */
public enum HistoryPhase {
    IDLE,
    RAW,
    BRIEF
}
