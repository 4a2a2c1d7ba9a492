package unnamed;

/**
 * The uncertainty of a rebuilt Sibionics reading (SibionicsRebuiltReading.uncertainty, may be
 * null); the reading only compares, hashes and prints it.
 */
public final class Uncertainty {
}
