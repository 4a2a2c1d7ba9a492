package unnamed;

/**
 * One entry of a leveled run (AppHelpers.takeRunBefore): its level and its kind, the ordinal of
 * an EntryKind.
 */
public final class LevelEntry {
    public final int level;
    public final int kind;

    public LevelEntry(int level, int kind) {
        this.level = level;
        this.kind = kind;
    }
}
