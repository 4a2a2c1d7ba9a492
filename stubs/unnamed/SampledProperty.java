// Stand-in for Jetpack Compose's Ruler (renamed internal): a value that a SampleSource samples at the current frame (FloatLaneOp is one).
package unnamed;

public interface SampledProperty {
}
