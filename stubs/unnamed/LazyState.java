// Stand-in for Jetpack Compose's FloatState (renamed internal): a float read without boxing; MutableFloatValue, the MutableFloatState, is one.
package unnamed;

public interface LazyState {
    float floatValue();
}
