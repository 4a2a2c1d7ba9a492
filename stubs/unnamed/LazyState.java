// Stand-in for Jetpack Compose's MutableFloatState (renamed internal): a state holding a float, read without boxing.
package unnamed;

public interface LazyState extends MutableState2 {
    float floatValue();
}
