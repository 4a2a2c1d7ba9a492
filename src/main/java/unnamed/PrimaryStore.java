package unnamed;

/**
 * Where the Ottai driver mirrors a live reading first (ResourceHolder.primary): its time in
 * seconds, its value, the sensor's temperature and the sensor address; answers whether it stored
 * the reading (a Boolean).
 */
public interface PrimaryStore {
    Object storeReading(long timeSec, float value, float temperatureC, String address);
}
