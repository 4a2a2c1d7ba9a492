// Stand-in for a Compose UI scale provider interface (renamed internal): something that answers the scale factor (x, y) it applies.
package unnamed;

public interface ScaleSource {
    ScaleValue scale();
}
