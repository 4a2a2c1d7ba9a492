/*
 * Builds a path out of straight lines and, beside it, keeps a second list of turn arcs and
 * per-line entries. Each lineTo appends a line, first turns the tracked heading to the new line's
 * angle plus 270, then moves the last point. applyTo later replays only the line list into an
 * android Path through a Matrix. Call reset before reusing a builder, since it empties both lists
 * and moves the start point.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {
   public final ArrayList segments;
   public final ArrayList arcs;
   public float startX;
   public float lastX;
   public float lastY;
   public float currentAngle;
   public float endAngle;

   public ArcPathBuilder() {
      super();
      this.segments = new ArrayList();
      this.arcs = new ArrayList();
      this.reset(0.0F, 270.0F, 0.0F);
   }

   public final void rotateTo(float angle) {
      float current = this.currentAngle;
      if (current != angle) {
         // The turn is measured modulo 360. From 270 to 0 gives (0 - 270 + 360) % 360 = 90, so an
         // arc is added. From 0 to 270 gives 270, so no arc is added and currentAngle stays at 0.
         float sweep = ((angle - current) + 360.0F) % 360.0F;
         // only turns of at most 180 degrees get a connecting arc
         if (!(sweep > 180.0F)) {
            float x = this.lastX;
            float y = this.lastY;
            // The arc's bounds collapse to a single point, with both corners at the last point.
            ArcDefinition arc = new ArcDefinition(x, y, x, y);
            arc.startAngle = this.currentAngle;
            arc.sweepAngle = sweep;
            ArcShadowOperation shadow = new ArcShadowOperation(arc);
            ArrayList arcs = this.arcs;
            arcs.add(shadow);
            this.currentAngle = angle;
         }
      }
   }

   public final void applyTo(Matrix matrix, Path path) {
      ArrayList segments = this.segments;
      int size = segments.size();

      // Segments are replayed in the order they were added; the arcs list plays no part here.
      for(int i = 0; i < size; ++i) {
         ((PathSegment)segments.get(i)).applyTo(matrix, path);
      }

   }

   public final void lineTo(float x, float y) {
      LineSegment line = new LineSegment();
      line.x = x;
      line.y = y;
      this.segments.add(line);
      ArcSegment segment = new ArcSegment(line, this.lastX, this.lastY);
      float startAngle = segment.getAngle() + 270.0F;
      float endAngle = segment.getAngle() + 270.0F;
      this.rotateTo(startAngle);
      this.arcs.add(segment);
      // currentAngle is set here even when rotateTo skipped a turn wider than 180 degrees, so the
      // next turn is measured from this line's heading.
      this.currentAngle = endAngle;
      this.lastX = x;
      this.lastY = y;
   }

   public final void reset(float start, float angle, float sweep) {
      this.startX = start;
      this.lastX = 0.0F;
      this.lastY = start;
      this.currentAngle = angle;
      // The constructor's reset(0, 270, 0) gives an endAngle of 270; an angle of 300 with a sweep
      // of 100 gives 400 % 360 = 40.
      this.endAngle = (angle + sweep) % 360.0F;
      this.segments.clear();
      this.arcs.clear();
   }
}
