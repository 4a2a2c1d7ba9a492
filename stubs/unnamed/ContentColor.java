// Stand-in for a Compose content-colour holder (renamed internal): the colour (a packed Compose colour; 16 unspecified) that content inside a component draws in.
package unnamed;

public final class ContentColor {
    public final long color;

    public ContentColor(long color) {
        this.color = color;
    }
}
