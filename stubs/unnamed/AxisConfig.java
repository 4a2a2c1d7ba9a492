// Stand-in for a Jetpack Compose composable content lambda with a receiver scope (renamed internal): content(scope) composed with the composer and changed flags.
package unnamed;

public interface AxisConfig {
    void render(Object scope, Composer2 composer, int changed);
}
