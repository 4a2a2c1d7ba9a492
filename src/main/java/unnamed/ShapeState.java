package unnamed;

public final class ShapeState {
   public Object shape;
   public Object offsets;
   public Object segments;
   public int count;

   /**
    * Every corner starts at size zero with corner value 0. Ten offset arrays and ten segment slots
    * are reserved, and they stay null until filled.
    */
   public void initialize() {
      ShapeModel model = new ShapeModel();
      model.topLeftEdge = new rn2();
      model.topRightEdge = new rn2();
      model.bottomRightEdge = new rn2();
      model.bottomLeftEdge = new rn2();
      model.topLeftSize = new j(0.0F);
      model.topRightSize = new j(0.0F);
      model.bottomRightSize = new j(0.0F);
      model.bottomLeftSize = new j(0.0F);
      model.topLeftCorner = new GlucoseUtils2(0);
      model.topRightCorner = new GlucoseUtils2(0);
      model.bottomRightCorner = new GlucoseUtils2(0);
      model.bottomLeftCorner = new GlucoseUtils2(0);
      this.shape = model;
      this.offsets = new int[10][];
      this.segments = new ShapeModel[10];
   }
}
