package unnamed;

/**
 * The sensor family a status record (SensorReading) comes from.
 */
public enum SourceType {
    OTTAI
}
