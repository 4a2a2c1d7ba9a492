// Stand-in for Jetpack Compose's GraphicsLayer owner of a canvas (renamed internal): what a draw scope's canvas belongs to; the callers cast it to their own type.
package unnamed;

public interface DrawOwner {
}
