package unnamed;

/**
 * Adds one reading callback on top of ReadingSource.
 */
public interface ReadingListener extends ReadingSource {
    void onReading(CoordinatesRef coords);
}
