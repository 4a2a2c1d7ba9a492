package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/** The sensor state a Kalman filter is reset from: model index, time of the last reading and the samples seen so far. */
public class SensorInput {
    public int modelIndex;
    public long timestamp;
    public final ArrayList<Float> samples = new ArrayList<>();
    public boolean prepared;

    public SensorInput(int modelIndex, long timestamp) {
        this.modelIndex = modelIndex;
        this.timestamp = timestamp;
    }

    /** Starts a fresh filter run: earlier samples no longer count. */
    public void prepare() {
        this.samples.clear();
        this.prepared = true;
    }
}
