// Stand-in for a draw scope that gives the current value of a SampledProperty (renamed internal).
package unnamed;

public interface SampleSource {
    float sample(SampledProperty property);
}
