// Stand-in for a Compose content that is shown scaled (renamed internal): the animated scale that its graphics layer applies on both axes.
package unnamed;

public class ScaledContent {
    public final MutableFloatValue scale;

    public ScaledContent(float initialScale) {
        this.scale = new MutableFloatValue(initialScale);
    }
}
