// Stand-in for Wear Compose's curved-text path drawer (renamed internal): draws a text along a path and lays out the arc that path follows.
package unnamed;

import android.graphics.Canvas;
import android.text.TextPaint;

public interface PathTextDrawer {
    void translateTo(Canvas canvas, String text, TextPaint paint);

    /** Sets the path to the arc around the centre packed in packedBounds (x high, y low) with the given radius. */
    void drawArcText(long packedBounds, float radius, boolean isPositive, float fromAngle, float sweepAngle, String text, TextPaint paint, float filletRadius);
}
