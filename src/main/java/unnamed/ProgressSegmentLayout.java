package unnamed;

/**
 * Measure-and-layout function for one child. Variant 0 positions the child horizontally at a
 * fraction of the available width, with bounds kept an edge padding away from the sides. Any other
 * variant fills the bounded height and treats the fraction as a size in dp.
 */
public final class ProgressSegmentLayout implements TriFunction {
   public final int variant;
   public final float fraction;

   public ProgressSegmentLayout(float fraction, int variant) {
      this.variant = variant;
      this.fraction = fraction;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int variant = this.variant;
      java.util.Map noAlignmentLines = java.util.Collections.emptyMap();
      float fraction = this.fraction;
      MeasureScope $this$Layout = (MeasureScope) p1;
      Measurable measurable = (Measurable) p2;
      Constraints constraints = (Constraints) p3;
      switch (variant) {
         case 0: {
            Placeable placeable = measurable.measure(Constraints.copy(0, 0, 0, 14, constraints.value));
            long value = constraints.value;
            MeasureResult result;
            // With unbounded width there is no width to take a fraction of, so the layout takes
            // the child's own size.
            if (!Constraints.hasBoundedWidth(value)) {
               result = $this$Layout.layout(placeable.width, placeable.height, noAlignmentLines, new PlacementLambda(placeable, 1));
            } else {
               int width = Constraints.maxWidth(value);
               int edgePadding = $this$Layout.roundToPx(16.0F);
               // The fraction is clamped to 0..1 first; for example, width 300 and fraction 0.5
               // give center 150, and a 40-wide child then gets x = 130.
               int center = (int) (kotlin.ranges.RangesKt.coerceIn(fraction, 0.0F, 1.0F) * width);
               int placeableWidth = placeable.width;
               int x = center - placeableWidth / 2;
               int freeSpace = width - placeableWidth;
               int minX;
               // minX ends up as the smaller of edgePadding and the non-negative free space. With
               // width 300, child 40 and a 16 px padding, freeSpace is 260, minX is 16 and maxX is
               // 244.
               if (freeSpace < 0) {
                  minX = 0;
               } else {
                  minX = freeSpace;
               }
               if (edgePadding <= minX) {
                  minX = edgePadding;
               }
               int rightLimit = freeSpace - edgePadding;
               // maxX never drops below minX; for a 290-wide child in 300, freeSpace 10 gives minX
               // 10, rightLimit -6 and so maxX 10.
               int maxX = rightLimit < minX ? minX : rightLimit;
               result = $this$Layout.layout(width, placeable.height, noAlignmentLines, new ClampedPlacement(placeable, x, minX, maxX));
            }
            return result;
         }
         default: {
            long height = constraints.value;
            MeasureResult var10000;
            if (Constraints.hasBoundedHeight(height)) {
               // Here the fraction is scaled as dp (2 * fraction), not clamped to 0..1.
               int pointRadius = $this$Layout.roundToPx(2.0F * fraction);
               long current = constraints.value;
               Placeable placeable = measurable.measure(Constraints.copy(0, Constraints.minWidth(current) + pointRadius, Constraints.maxHeight(height) + pointRadius, 3, current));
               var10000 = $this$Layout.layout(placeable.measuredWidth(), Constraints.maxHeight(height), noAlignmentLines, new ActionFunction(placeable, fraction, 1));
            } else {
               // Unbounded height only logs a warning, and the function then returns null instead
               // of a MeasureResult.
               Logger2.warn("height should be bounded");
               var10000 = null;
            }
            return var10000;
         }
      }
   }
}
