package unnamed;

/**
 * The lookups of ReflectiveSensorBridge, by id: 11 the class that serves its calls when no local
 * calibration engine is set, 18 that class's receiver, and the receiver's methods (19 hasValues,
 * 20 adjustValue, 21 anyFlagSet, 12 getDoubles, 13 a boolean query, 14 getLatestTime,
 * 15 adjustValues, 16 a scale query, 17 recordValues).
 * The project names no such class, so there is none to load, and with no class there is no
 * receiver and no method: every lookup gives null, and the bridge answers its neutral defaults.
 */
public final class LazyInitializer implements ValueSupplier {
    public final int id;

    public LazyInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Id 11 names no class; the receiver and methods (every other id) would come from it.
        return null;
    }
}
