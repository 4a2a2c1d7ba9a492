// Stand-in for Jetpack Compose's Easing (renamed internal): maps an animation's time fraction to its progress fraction.
package unnamed;

public interface Easing {
    float transform(float fraction);
}
