package unnamed;

import tk.gardetor.Natives;

/**
 * Turns a sensor name as a caller has it (a short or display form) into the full name the sensor
 * list knows it by; a name no sensor matches comes back unchanged.
 */
public final class SensorNameResolver {
    public static final SensorNameResolver INSTANCE = new SensorNameResolver();

    public static String resolve(String name) {
        return Natives.resolveFullSensorName(name);
    }
}
