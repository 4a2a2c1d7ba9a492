// Stand-in for small library singletons merged into one class (renamed internal; the id picks which): Play services' Api.ClientKey of the Wearable API (id 29), Compose's MonotonicFrameClock.Key (a coroutine-context key) and Compose's structural equality policy (values equal by equals are no change).
package unnamed;

import java.util.Objects;

public final class SensorRepository implements TransformerKey {
    /** The ids of these two do not show in the sources; each only has to differ from the others. */
    public static final SensorRepository frameClockKey = new SensorRepository(-1);
    public static final SensorRepository structuralPolicy = new SensorRepository(-2);

    public final int id;

    public SensorRepository(int id) {
        this.id = id;
    }

    /** The structural policy's test: equal values are the same state. */
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
