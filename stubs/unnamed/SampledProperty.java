// Stand-in for a value that a SampleSource samples at the current frame (renamed internal).
package unnamed;

public interface SampledProperty {
}
