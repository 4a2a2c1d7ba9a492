package unnamed;

/** The last reading a GlucoseEstimator took in (GlucoseEstimator.lastReading); a reset clears it. */
public final class Reading {
}
