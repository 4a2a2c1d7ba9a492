/*
 * Lazily sets up default shape data. initialize replaces shape with a ShapeSpec whose four edges
 * are new ShapeEdge objects, whose four corner sizes are FixedCornerSize(0) and whose four corners
 * are GlucoseUtils2(0). It also allocates ten-slot arrays for stateSpecs and shapes. shape,
 * stateSpecs and shapes stay null until initialize runs. count and mode are never touched here.
 */
package unnamed;

public final class ShapeState {
   public Object shape;
   public Object stateSpecs;
   public Object shapes;
   public int count;
   public int mode;

   public void initialize() {
      ShapeSpec model = new ShapeSpec();
      model.topLeftEdge = new ShapeEdge();
      model.topRightEdge = new ShapeEdge();
      model.bottomRightEdge = new ShapeEdge();
      model.bottomLeftEdge = new ShapeEdge();
      model.topLeftSize = new FixedCornerSize(0.0F);
      model.topRightSize = new FixedCornerSize(0.0F);
      model.bottomRightSize = new FixedCornerSize(0.0F);
      model.bottomLeftSize = new FixedCornerSize(0.0F);
      model.topLeftCorner = new GlucoseUtils2(0);
      model.topRightCorner = new GlucoseUtils2(0);
      model.bottomRightCorner = new GlucoseUtils2(0);
      model.bottomLeftCorner = new GlucoseUtils2(0);
      this.shape = model;
      this.stateSpecs = new int[10][];
      this.shapes = new ShapeSpec[10];
   }
}
