package unnamed;

import tk.gardetor.Natives;

/**
 * Lambdas of a virtual glucose source's native mirror (SharedState.loadMirrorPoints), by kind:
 * 28 keeps the points that are glucose readings with a value; 29 makes a point a TimedValue of
 * its time in seconds and the reading. Any other kind answers a sensor's mirror start in seconds
 * (getStartTime), 0 while the sensor has no native record.
 */
public final class Selector implements ComposeLambda2 {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 28:
                return argument instanceof GlucoseReading && ((GlucoseReading) argument).mgdl > 0;
            case 29: {
                GlucoseReading reading = (GlucoseReading) argument;
                return new TimedValue(reading.timeMillis / 1000L, reading);
            }
            default: {
                long[] snapshot = Natives.getSensorUiSnapshot((String) argument);
                return snapshot == null ? 0L : Natives.getSensorStartmsecFromSensorptr(snapshot[0]) / 1000L;
            }
        }
    }

    public Object getStartTime(String sensorId) {
        return invoke(sensorId);
    }
}
