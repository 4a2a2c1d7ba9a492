// Stand-in for Jetpack Compose's MeasureAndLayoutDelegate Invalidation (renamed internal): which pass a node is queued for, lookahead or main, measure or placement.
package unnamed;

public enum Invalidation {
    LookaheadMeasurement, LookaheadPlacement, Measurement, Placement
}
