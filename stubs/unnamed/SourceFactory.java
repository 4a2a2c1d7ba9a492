// Stand-in for Jetpack Compose's AnimationSpec (renamed internal): makes the vectorized spec that runs an animation, for a value converter.
package unnamed;

public interface SourceFactory {
    SourceNode createSource(SwitchSpec converter);
}
