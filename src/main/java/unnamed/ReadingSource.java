package unnamed;

/**
 * Where a raw Sibionics reading came from (its ordinal is RawReading.sourceKind); the rebuild uses
 * only the readings of the driver's current source. The first commit does not state the sources,
 * so no constant is given here.
 */
public enum ReadingSource {
}
