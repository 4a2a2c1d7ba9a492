package unnamed;

import java.util.List;

/**
 * Whether a managed Sibionics rebuild has raw readings to run over (AlgorithmRebuildTask); without
 * any it waits for more (DeferredSampleTask).
 */
public final class SampleChecks {
    private SampleChecks() {
    }

    public static boolean isSufficient(List readings) {
        return !readings.isEmpty();
    }
}
