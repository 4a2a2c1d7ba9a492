package unnamed;

/**
 * Where a virtual glucose source's mirror points go (SharedState.loadMirrorPoints): stores the
 * points of a sensor (times in seconds, values, raw values) and answers how many it took.
 */
public interface MirrorStore {
    Number storePoints(long[] times, float[] values, float[] raws, String sensorId);
}
