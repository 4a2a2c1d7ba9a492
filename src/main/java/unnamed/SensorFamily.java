package unnamed;

import android.content.Context;

import java.util.List;

/**
 * One family of sensors whose ids the app keeps itself (SensorIdResolver: iCan/Sinocare serials;
 * AidexSensorRegistry: AiDex "X-" names): how its ids are recognised, normalised, stored, listed,
 * forgotten and turned into a driver.
 */
public interface SensorFamily {
    /** The family's canonical id for sensorId, or null when it is not one of this family's sensors. */
    String normalizeSensorId(String sensorId);

    /** The name the sensor goes by among the active or connected sensors, or null. */
    String resolveSensorName(String sensorId);

    /** An id read from user input: the canonical id, or a bare id of the family's shape; null if neither. */
    String extractSensorId(String input);

    List<String> listSensorNames(Context context);

    void forgetSensor(Context context, String sensorId);

    boolean sensorMatches(String sensorId, String candidate);

    /** A new driver (a tk.gardetor.SuperGattCallback) for the sensor, or null when the id is not this family's. */
    Object createSensor(Context context, String sensorId, long startTimeMillis);

    /** A handle the native layer keeps for the sensor; a family without one gives null. */
    default Long findSensorHandle(String sensorId) {
        return null;
    }

    default boolean isKnownSensor(String sensorName) {
        return normalizeSensorId(sensorName) != null;
    }

    /** Whether the sensor's driver is active; null when the family can't tell. */
    default Boolean isSensorConnected(String sensorId) {
        return null;
    }
}
