// Stand-in for Jetpack Compose's TypefaceResult (renamed internal): a resolved typeface; one still loading may change its value later.
package unnamed;

public interface TypefaceState {
    Object getValue();
}
