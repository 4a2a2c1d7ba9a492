package unnamed;

/** Gives the sensor an item of a glucose series belongs to (map); a series is smoothed per sensor. */
public interface SensorKeyMapper extends ItemMapper {
}
