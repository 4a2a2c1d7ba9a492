// Stand-in for Jetpack Compose's Animations (renamed internal): the float animation of each dimension of an animated vector.
package unnamed;

public interface CurveSpec {
    SourceSpec get(int index);
}
