/*
 * Two constants marking a record as coming from a snapshot or from an import.
 */
package unnamed;

public enum RecordSource {
    SNAPSHOT,
    IMPORTED
}
