// Stand-in for Jetpack Compose's WindowInsetsRulers defaults (renamed internal): the insets rulers a window provides; callers only read the instance.
package unnamed;

public final class RulerDefaults {
}
