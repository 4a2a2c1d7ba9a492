// Stand-in for Wear Compose's curved-text delegate (renamed internal): lays a text out along a circle, then draws it.
package unnamed;

import android.graphics.Canvas;
import android.text.TextPaint;

public interface TextRenderer {
    void drawText(Canvas canvas, String text, TextPaint paint);

    void runs(long center, float radius, boolean clockwise, float rotation, float startAngle, String text, TextPaint paint, float offset);
}
