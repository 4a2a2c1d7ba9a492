package unnamed;

/**
 * The kind of a leveled run's entries (AppHelpers.takeRunBefore compares LevelEntry.kind with its
 * ordinal). The project names none of its kinds.
 */
public enum EntryKind {
}
