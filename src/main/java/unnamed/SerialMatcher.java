package unnamed;

/** Decides whether a sensor serial belongs to a driver, beyond an exact match. */
public interface SerialMatcher {
    boolean matchesSerial(String serial);
}
