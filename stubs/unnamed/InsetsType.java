// Stand-in for Jetpack Compose's WindowInsetsRulers type (renamed internal): one kind of window insets (status bars, navigation bars, ime...) that rulers are provided for.
package unnamed;

public interface InsetsType {
}
