package unnamed;

import java.util.UUID;

/**
 * The managed Sibionics driver's service and the sensor name an advertisement gives
 * (SibionicsSensorCallback, recovered advertisement).
 */
public final class SibionicsUuids {
    /** A stand-in: the project states no Sibionics service UUID (the first commit reads this member but defines it nowhere). */
    public static final UUID serviceUuid = UUID.fromString("51b10000-0000-4000-8000-000000000000");

    private SibionicsUuids() {
    }

    /** The sensor name of an advertised name: the name itself. */
    public static String uuidFor(String advertisedName) {
        return advertisedName;
    }
}
