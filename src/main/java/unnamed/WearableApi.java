/*
 * Holds one ApiDescriptor named "Wearable.API", built once when the class is first initialised.
 */
package unnamed;

public abstract class WearableApi {
    public static final ApiDescriptor API;

    static {
        SensorRepository sensorRepository = new SensorRepository(29);
        ListArrayUtils listArrayUtils = new ListArrayUtils(4);
        API = new ApiDescriptor("Wearable.API", listArrayUtils, sensorRepository);
    }
}
