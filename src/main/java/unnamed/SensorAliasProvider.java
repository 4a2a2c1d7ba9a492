package unnamed;

/**
 * A source of sensor names and aliases (AliasRegistry's providers) that SensorNames asks: the full
 * name it knows for a sensor name, whether two names stand for one sensor, the alias and the short
 * name it gives a sensor, and whether it allows a sensor at all.
 */
public interface SensorAliasProvider {
    /** The full name this provider knows for a sensor name, or null. */
    String g(String name);

    /** Whether this provider takes the two names for one sensor. */
    boolean h(String name, String other);

    /** The alias this provider gives the sensor, or null. */
    String aliasOf(String name);

    /** The short name this provider shows for the sensor, or null. */
    String shortNameOf(String name);

    /** Whether this provider allows the sensor; null when it has no say. */
    Boolean allows(String name);
}
