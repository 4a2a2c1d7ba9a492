package unnamed;

/**
 * The kind of a Sibionics sensor in the sensor list (SensorRecord.kind), found from the native
 * side's kind code (CgmHelpers.parseSensorRecord). SensorTypes.supportedTypes lists EU,
 * HEMATONIX, SIBIONICS2 and GS3; CHINESE reads with its own protocol family.
 * The native kind codes are not in the project: no kind has a known code (-1), so no stored
 * code maps to a kind.
 */
public enum SxKind {
    EU,
    HEMATONIX,
    SIBIONICS2,
    GS3,
    CHINESE;

    public static final EnumEntryList entries = new EnumList(values());

    public final int code = -1;
}
