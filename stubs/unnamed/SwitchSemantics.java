// Stand-in for Wear Compose Material's switch button style (renamed internal): the colours and the shape a switch button is drawn with.
package unnamed;

public final class SwitchSemantics {
    public final Object colors;
    public final Object shape;

    public SwitchSemantics(Object colors, Object shape) {
        this.colors = colors;
        this.shape = shape;
    }
}
