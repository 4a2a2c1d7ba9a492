package unnamed;

/**
 * The size hook of an AnimatedView panel: after the panel has measured its rows it hands this
 * hook its measured width and height; the hook may move the panel (setX/setY) and returns the
 * {width, height} the panel then takes.
 */
public interface PointBuilder {
    int[] buildPoints(AnimatedView view, int width, int height);
}
