package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of a local algorithm rebuild of a Sibionics history: the rebuilt samples in time
 * order, the raw readings they were made from (the rebuild is kept only while the log still holds
 * exactly these), and the algorithm's state after the last sample.
 */
public final class RebuildResult {
    public final ArrayList samples;
    public final List inputReadings;
    public final AlgorithmState algorithmState;

    public RebuildResult(ArrayList samples, List inputReadings, AlgorithmState algorithmState) {
        this.samples = samples;
        this.inputReadings = inputReadings;
        this.algorithmState = algorithmState;
    }
}
