package unnamed;

/** Gives the sensor an item of a glucose series belongs to; a series is smoothed per sensor. */
public interface SensorKeyMapper {
    Object map(Object item);
}
