package unnamed;

import java.util.UUID;

/**
 * The managed Sibionics driver's service and the sensor name an advertisement gives
 * (SibionicsSensorCallback, recovered advertisement). The first commit does not state the service
 * UUID, so it stays null here.
 */
public final class SibionicsUuids {
    public static final UUID serviceUuid = null;

    private SibionicsUuids() {
    }

    /** The sensor name of an advertised name: the name itself. */
    public static String uuidFor(String advertisedName) {
        return advertisedName;
    }
}
