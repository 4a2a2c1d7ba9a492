package unnamed;

/**
 * A sensor driver that answers for its sensor by name and takes part in the adapter's on/off
 * handling: its current reading (readSnapshot), its status record (findReading), its wear window
 * (findSensor), whether it serves a sensor name (supports), and its cleanup once the adapter went
 * off (after SensorManager closed its GATT).
 */
public interface BleStateListener {
    void cleanupAfterAdapterOff();

    ManagedSensorSnapshot readSnapshot(long maxAgeMs);

    SensorReading findReading(String sensorName);

    SensorWindow findSensor(String sensorName);

    boolean supports(String sensorName);
}
