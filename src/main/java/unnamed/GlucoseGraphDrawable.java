/*
 * Draws one chart frame onto a DrawScope2 each time it is invoked: a band between a point's high
 * and low values, labelled horizontal and vertical grid lines, current and target lines, optional
 * high, low and target paths, markers, extra points and a highlighted selection. The constructor
 * stores every input in final fields. Only selectedValue is read fresh at draw time, and the
 * shared textPaint is the one object changed, since each label loop sets its alignment. Y
 * positions come from ObjectsUtil.interpolate with scale, scaleOffset, minY and maxY. X positions
 * come from ObjectsUtil.timeToPosition with plotStartTime, plotScale and plotSettings.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class GlucoseGraphDrawable implements ComposeLambda2 {
    /**
     * Supplies the GraphPoint whose high and low values bound the band and whose current and
     * target values set the two reference lines.
     */
    public final GraphContext drawScope;
    public final long startTime;
    /**
     * Each entry is a NamedValue of a Number y-level and a String label, drawn as a full-width
     * horizontal grid line.
     */
    public final ArrayList labelPoints;
    public final long lineStartTime;
    public final BrushSpec lineBrush;
    /**
     * Each entry is a NamedValue of a Number time and a String label, drawn as a full-height
     * vertical grid line.
     */
    public final ArrayList valuePoints;
    /**
     * highLine, lowLine and targetLine may each be null, and a null path is simply not drawn.
     */
    public final BrushRef highLine;
    public final BrushRef lowLine;
    public final BrushRef targetLine;
    /**
     * Only its size is read: markerStroke is drawn only when this holds at least two entries.
     */
    public final List markers;
    public final GraphicsUtils markerBrush;
    public final BrushRef markerStroke;
    public final long markerEndTime;
    public final ArrayList extraPoints;
    /**
     * Read on every invoke, so a changed selection shows without rebuilding this object.
     */
    public final LazyValue selectedValue;
    public final float scale;
    public final Interpolator2 scaleOffset;
    public final float minY;
    public final float maxY;
    public final long lineEndTime;
    /**
     * Shared and mutated: each label loop sets its text alignment before drawing.
     */
    public final Paint textPaint;
    public final long plotStartTime;
    public final float plotScale;
    public final PlotSettings plotSettings;
    public final long highLineTime;
    public final BrushSpec highBrush;
    public final long lowLineTime;
    public final long pointTime;
    public final long selectedEndTime;
    public final long selectedTime;

    public GlucoseGraphDrawable(GraphContext drawScope, long startTime, ArrayList labelPoints, long lineStartTime, BrushSpec lineBrush, ArrayList valuePoints, BrushRef highLine, BrushRef lowLine, BrushRef targetLine, List markers, GraphicsUtils markerBrush, BrushRef markerStroke, long markerEndTime, ArrayList extraPoints, LazyValue selectedValue, float scale, Interpolator2 scaleOffset, float minY, float maxY, long lineEndTime, Paint textPaint, long plotStartTime, float plotScale, PlotSettings plotSettings, long highLineTime, BrushSpec highBrush, long lowLineTime, long pointTime, long selectedEndTime, long selectedTime) {
        this.drawScope = drawScope;
        this.startTime = startTime;
        this.labelPoints = labelPoints;
        this.lineStartTime = lineStartTime;
        this.lineBrush = lineBrush;
        this.valuePoints = valuePoints;
        this.highLine = highLine;
        this.lowLine = lowLine;
        this.targetLine = targetLine;
        this.markers = markers;
        this.markerBrush = markerBrush;
        this.markerStroke = markerStroke;
        this.markerEndTime = markerEndTime;
        this.extraPoints = extraPoints;
        this.selectedValue = selectedValue;
        this.scale = scale;
        this.scaleOffset = scaleOffset;
        this.minY = minY;
        this.maxY = maxY;
        this.lineEndTime = lineEndTime;
        this.textPaint = textPaint;
        this.plotStartTime = plotStartTime;
        this.plotScale = plotScale;
        this.plotSettings = plotSettings;
        this.highLineTime = highLineTime;
        this.highBrush = highBrush;
        this.lowLineTime = lowLineTime;
        this.pointTime = pointTime;
        this.selectedEndTime = selectedEndTime;
        this.selectedTime = selectedTime;
    }

    /**
     * Casts the argument to DrawScope2, so any other type throws ClassCastException. Draw order
     * sets stacking: band first, then grid lines, reference lines, paths, markers and points, and
     * the selection last so it sits on top.
     */
    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        // Throws NullPointerException for a null scope before anything is drawn.
        drawScope2.getClass();
        GraphContext sourceRange = this.drawScope;
        float f = this.scale;
        Interpolator2 interpolator2 = this.scaleOffset;
        GraphPoint point = sourceRange.point;
        float f2 = point.highValue;
        float f3 = this.minY;
        float f4 = this.maxY;
        // Y coordinate of the band's top edge, taken from point.highValue.
        float f5 = ObjectsUtil.interpolate(f, interpolator2, f3, f4, f2);
        float targetValue = point.lowValue;
        float currentValue = point.currentValue;
        float targetValue2 = point.targetValue;
        float lowPoint = ObjectsUtil.interpolate(f, interpolator2, f3, f4, targetValue);
        // Offsets and sizes are packed as two floats: x in the high 32 bits, y in the low 32 bits
        DrawScope2.drawOutlineDefault(drawScope2, this.startTime, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f5) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(lowPoint - f5) & 4294967295L), 0.0f, null, 120);
        ArrayList eventPoints = this.labelPoints;
        int size = eventPoints.size();
        int i = 0;
        PlotSettings plotSettings = this.plotSettings;
        float timeWindow = this.plotScale;
        long plotStartTime = this.plotStartTime;
        while (i < size) {
            Object obj2 = eventPoints.get(i);
            i++;
            NamedValue offsetResolution = (NamedValue) obj2;
            float floatValue = ((Number) offsetResolution.first).floatValue();
            String str = (String) offsetResolution.second;
            // The same y is used for both ends, so the grid line is horizontal.
            float lowPoint2 = ObjectsUtil.interpolate(f, interpolator2, f3, f4, floatValue);
            DrawScope2.drawLine(drawScope2, this.lineEndTime, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lowPoint2) & 4294967295L), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(lowPoint2) & 4294967295L), 1.0f, null, 496);
            Paint paint = this.textPaint;
            // Set on every pass because the time-label loop below leaves the shared paint
            // CENTER-aligned; without this, a later invoke would centre these labels on x 14.
            paint.setTextAlign(Paint.Align.LEFT);
            // The label sits 14 toPx units from the left edge with its baseline 2 toPx units above
            // its line.
            CanvasUtils.nativeCanvas(drawScope2.getCanvas().getCanvas()).drawText(str, drawScope2.toPx(14.0f), lowPoint2 - drawScope2.toPx(2.0f), paint);
        }
        // Target and current values each get a full-width horizontal line, one toPx unit wide, in
        // lineStartTime with lineBrush.
        float lowPoint3 = ObjectsUtil.interpolate(f, interpolator2, f3, f4, targetValue2);
        long j = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(lowPoint3) & 4294967295L);
        long j2 = ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(ObjectsUtil.interpolate(f, interpolator2, f3, f4, targetValue2)) & 4294967295L);
        float px = drawScope2.toPx(1.0f);
        long j3 = this.lineStartTime;
        DrawScope2.drawLine(drawScope2, j3, j, j2, px, this.lineBrush, 464);
        float lowPoint4 = ObjectsUtil.interpolate(f, interpolator2, f3, f4, currentValue);
        DrawScope2.drawLine(drawScope2, j3, (Float.floatToRawIntBits(lowPoint4) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32), ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() >> 32))) << 32) | (Float.floatToRawIntBits(ObjectsUtil.interpolate(f, interpolator2, f3, f4, currentValue)) & 4294967295L), drawScope2.toPx(1.0f), this.lineBrush, 464);
        ArrayList valuePoints = this.valuePoints;
        int size2 = valuePoints.size();
        int i2 = 0;
        while (i2 < size2) {
            Object obj3 = valuePoints.get(i2);
            i2++;
            NamedValue offsetResolution2 = (NamedValue) obj3;
            long longValue = ((Number) offsetResolution2.first).longValue();
            String str2 = (String) offsetResolution2.second;
            // Maps the entry's time to an x coordinate. The line then runs from y 0 to the canvas
            // height held in the low half of getSize().
            float timeToPosition = ObjectsUtil.timeToPosition(plotStartTime, timeWindow, plotSettings, longValue);
            DrawScope2.drawLine(drawScope2, this.lineEndTime, ((long) Float.floatToRawIntBits(timeToPosition) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(timeToPosition) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L))) & 4294967295L), 1.0f, null, 496);
            Paint paint2 = this.textPaint;
            paint2.setTextAlign(Paint.Align.CENTER);
            // The label is centred on its line, with its baseline 2 toPx units above the bottom
            // edge.
            CanvasUtils.nativeCanvas(drawScope2.getCanvas().getCanvas()).drawText(str2, timeToPosition, Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L)) - drawScope2.toPx(2.0f), paint2);
        }
        long j4 = this.highLineTime;
        BrushRef brushRef = this.highLine;
        // Drawn with highLineTime at alpha 0.75 and a stroke 1.2 toPx wide using highBrush.
        if (brushRef != null) {
            float f6 = 0.75f;
            DrawScope2.drawImageAtDefault(drawScope2, brushRef, ColorFormatter.withAlpha(f6, j4), new StrokeSpec(drawScope2.toPx(1.2f), 0.0f, 0, 0, this.highBrush, 14), 0, 52);
        }
        long j5 = this.lowLineTime;
        BrushRef brushRef2 = this.lowLine;
        // Drawn with lowLineTime at alpha 0.55 and a stroke 1.8 toPx wide, also using highBrush.
        if (brushRef2 != null) {
            DrawScope2.drawImageAtDefault(drawScope2, brushRef2, ColorFormatter.withAlpha(0.55f, j5), new StrokeSpec(drawScope2.toPx(1.8f), 0.0f, 0, 0, this.highBrush, 14), 0, 52);
        }
        long j6 = this.highLineTime;
        BrushRef brushRef3 = this.targetLine;
        // Uses highLineTime without alpha change and a 1.35 toPx stroke with no brush.
        if (brushRef3 != null) {
            DrawScope2.drawImageAtDefault(drawScope2, brushRef3, j6, new StrokeSpec(drawScope2.toPx(1.35f), 0.0f, 0, 0, null, 30), 0, 52);
        }
        // Fewer than two markers draws nothing. Otherwise markerStroke gets a 2.6 toPx stroke,
        // using markerBrush when present and markerEndTime when it is null.
        if (this.markers.size() >= 2) {
            StrokeSpec strokeSpec = new StrokeSpec(drawScope2.toPx(2.6f), 0.0f, 0, 0, null, 30);
            GraphicsUtils graphicsUtils = this.markerBrush;
            BrushRef brushRef4 = this.markerStroke;
            if (graphicsUtils != null) {
                DrawScope2.drawImageDefault(drawScope2, brushRef4, graphicsUtils, strokeSpec, 52);
            } else {
                DrawScope2.drawImageAtDefault(drawScope2, brushRef4, this.markerEndTime, strokeSpec, 0, 52);
            }
        }
        ArrayList extraValues = this.extraPoints;
        int size3 = extraValues.size();
        int i5 = 0;
        while (i5 < size3) {
            Object obj4 = extraValues.get(i5);
            i5++;
            // Each extra path is drawn with pointTime and no StrokeSpec.
            DrawScope2.drawImageAtDefault(drawScope2, (BrushRef) obj4, this.pointTime, null, 0, 60);
        }
        // A null value means nothing is selected, and the selection step is skipped.
        SelectedValue event = (SelectedValue) this.selectedValue.getValue();
        if (event != null) {
            long j7 = event.time;
            // Selections outside the inclusive range plotStartTime..selectedEndTime are dropped.
            // For a range of 1000..5000, a time of 5000 is drawn and 5001 is not.
            if (plotStartTime > j7 || j7 > this.selectedEndTime) {
                event = null;
            }
            if (event != null) {
                float timeToPosition2 = ObjectsUtil.timeToPosition(plotStartTime, timeWindow, plotSettings, event.time);
                // Full-height vertical line at the selection's x, one toPx unit wide, in
                // selectedTime.
                DrawScope2.drawLine(drawScope2, this.selectedTime, ((long) Float.floatToRawIntBits(timeToPosition2) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(timeToPosition2) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() & 4294967295L))) & 4294967295L), drawScope2.toPx(1.0f), null, 496);
                float px2 = drawScope2.toPx(4.0f);
                float lowPoint5 = ObjectsUtil.interpolate(f, interpolator2, f3, f4, event.level);
                // Marks the reading at (x, y of event.level) with size toPx(4) in pointTime.
                DrawScope2.rotateDefault(drawScope2, this.pointTime, px2, ((long) Float.floatToRawIntBits(timeToPosition2) << 32) | (Float.floatToRawIntBits(lowPoint5) & 4294967295L), 120);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}
