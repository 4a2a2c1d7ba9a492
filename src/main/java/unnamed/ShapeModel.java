// Stand-in for Material Components' StateListShapeAppearanceModel (renamed internal): a shape for each state spec, built from its builder (ShapeState).
package unnamed;

public final class ShapeModel implements ShapeSource {
    /** How many of the state specs and shapes are in use. */
    public final int count;
    public final int mode;
    public final int[][] stateSpecs;
    public final ShapeSpec[] shapes;
    /** The shape used when no state spec matches. */
    public final Object defaultShape;

    public ShapeModel(ShapeState builder) {
        this.count = builder.count;
        this.mode = builder.mode;
        this.stateSpecs = (int[][]) builder.stateSpecs;
        this.shapes = (ShapeSpec[]) builder.shapes;
        this.defaultShape = builder.shape;
    }
}
