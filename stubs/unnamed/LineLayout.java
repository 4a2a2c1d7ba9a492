// Stand-in for Compose UI's TextLayout (renamed internal): a laid-out paragraph (a platform text Layout) with the padding above its first line and the font metrics of its last line.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public class LineLayout {
    public final Layout layout;
    public final int lineCount;
    public final int topPadding;
    /** Metrics of the last line when it is empty (null otherwise). */
    public final Paint.FontMetricsInt lastLineFontMetrics;

    public LineLayout(Layout layout, int topPadding, Paint.FontMetricsInt lastLineFontMetrics) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
        this.topPadding = topPadding;
        this.lastLineFontMetrics = lastLineFontMetrics;
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line) + (line == 0 ? 0 : topPadding);
    }

    public float getLineBottom(int line) {
        return topPadding + layout.getLineBottom(line);
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** The x of the primary cursor at offset (upstream: the offset taken as the end of the line before, not told apart here). */
    public float getPrimaryHorizontal(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    public float getSecondaryHorizontal(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
