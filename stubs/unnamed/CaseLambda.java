// Stand-in for merged Kotlin lambdas of one arity (renamed internal, kind picks which): kind 4 places a layer modifier's measured child at its origin; kind 17 maps a sensor provider to its reading of a sensor name (null when it has none, it throws, or the reading is for another device than the one asked for).
package unnamed;

public final class CaseLambda implements ComposeLambda2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaseLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 4:
                // The layer block of the modifier (second) draws nothing here, so the child is
                // placed without a layer.
                ((PlacementScope) argument).place((Placeable) first, 0, 0);
                return KotlinUnit.INSTANCE;
            case 17: {
                String deviceId = (String) first;
                String sensorName = (String) second;
                SensorReading reading;
                try {
                    reading = ((BleStateListener) argument).findReading(sensorName);
                } catch (Throwable th) {
                    return null;
                }
                if (reading == null || deviceId == null || deviceId.isEmpty() || deviceId.equals(reading.deviceId)) {
                    return reading;
                }
                return null;
            }
            default:
                throw new IllegalStateException("CaseLambda kind " + kind);
        }
    }
}
