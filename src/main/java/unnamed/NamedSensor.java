package unnamed;

/**
 * A sensor driver that answers to more than one name (its serial and the names it is listed
 * under), so that a virtual source can find the connected sensor that a name stands for.
 */
public interface NamedSensor {
    boolean hasName(String name);
}
