/*
 * Draws a string bent around a circle. runs measures the text, stores the geometry it was given
 * and fills two lists: text runs, which drawText turns into glyph outlines, and separately placed
 * labels. drawText measures again only when the string differs from the cached one. It then maps
 * every outline segment onto the circle as a cubic through CurveMapper, and finally draws each
 * label along the circle's tangent. The clockwise flag flips the sign of the angular advance, the
 * direction of the radius offset and the winding of the circle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathIterator;
import android.graphics.PathMeasure;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import java.util.ArrayList;

public final class CurvedTextRenderer implements TextRenderer {
    public long center;
    public float radius;
    public String text;
    /**
     * runs clears and refills both lists, and drawText reads them.
     */
    public ArrayList positions;
    public ArrayList runs;
    /**
     * runs sets this to radius + offset for clockwise text and to radius - offset otherwise.
     * Dividing a distance along the text by it gives an angle in radians.
     */
    public float scale;
    public float offset;
    public Path path;
    public boolean clockwise;
    public float rotation;
    public float startAngle;

    @Override
    public final void drawText(Canvas canvas, String str, TextPaint textPaint) {
        ArrayList positions = this.positions;
        Path path = this.path;
        // The cache check compares only the string, so a change of paint alone keeps the old
        // measurements.
        if (!ObjectsUtil.areEqual(str, this.text)) {
            runs(this.center, this.radius, this.clockwise, this.rotation, this.startAngle, str, textPaint, this.offset);
        }
        boolean z = this.clockwise;
        float f2 = z ? 1.0f : -1.0f;
        // Start angle in radians; for counter-clockwise text the rotation, given in degrees, is
        // converted and added, so a rotation of 90 adds about 1.5708.
        float dimension = this.startAngle + (z ? 0.0f : this.rotation * 3.1415927f / 180.0f);
        ArrayList arrayList = this.runs;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextRunInfo run = (TextRunInfo) arrayList.get(i);
            String substring = str.substring(run.startIndex, run.endIndex);
            // Arc length to angle: a run starting 50 px in with a scale of 100 begins 0.5 rad past
            // the start, and the sign is negated for counter-clockwise text.
            float f6 = run.startPosition / this.scale * f2;
            path.reset();
            textPaint.getTextPath(substring, 0, substring.length(), 0.0f, 0.0f, path);
            PathIterator pathIterator = path.getPathIterator();
            // center holds x in its high 32 bits and y in its low 32 bits, each as raw float bits.
            float intBitsToFloat = Float.intBitsToFloat((int) (this.center >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (this.center & 4294967295L));
            float f7 = this.radius;
            float f8 = dimension + f6;
            boolean z2 = this.clockwise;
            float f9 = this.offset;
            // Radius of the glyph baseline: the offset moves outward for clockwise text and inward
            // otherwise, matching scale.
            float f10 = z2 ? f7 + f9 : f7 - f9;
            CurveMapper curveMapper = new CurveMapper((long) Float.floatToRawIntBits(intBitsToFloat) << 32
                    | Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L, f10, f8, z2);
            Path path2 = new Path();
            float[] curve = new float[8];
            float[] fArr = new float[8];
            verbs:
            while (pathIterator.hasNext()) {
                int next = pathIterator.next(fArr, 0);
                for (int i2 = 0; i2 < 4; i2++) {
                    // Every y coordinate in the point buffer is shifted by the offset before
                    // mapping.
                    fArr[i2 * 2 + 1] += f9;
                }
                // Every segment is turned into a cubic before it is bent along the circle.
                switch (next) {
                    case 0: // move
                        curveMapper.mapPoint(fArr, 0);
                        path2.moveTo(fArr[0], fArr[1]);
                        continue;
                    case 1: // line
                        // A line becomes a cubic whose control points sit 1/3 and 2/3 of the way
                        // along it.
                        MiscUtils.lerpInto(curve, 0, fArr, 0, 2, 0.0f);
                        MiscUtils.lerpInto(curve, 2, fArr, 0, 2, 0.33333334f);
                        MiscUtils.lerpInto(curve, 4, fArr, 0, 2, 0.6666667f);
                        MiscUtils.lerpInto(curve, 6, fArr, 0, 2, 1.0f);
                        break;
                    case 2: // quadratic
                        // Degree elevation: each cubic control lies 2/3 of the way from its end
                        // point toward the quadratic control point, which traces the same curve.
                        MiscUtils.lerpInto(curve, 0, fArr, 0, 2, 0.0f);
                        MiscUtils.lerpInto(curve, 2, fArr, 0, 2, 0.6666667f);
                        MiscUtils.lerpInto(curve, 4, fArr, 2, 4, 0.33333334f);
                        MiscUtils.lerpInto(curve, 6, fArr, 2, 4, 1.0f);
                        break;
                    case 3: // conic
                        // Conic segments are not handled; throwUnsupported ends the draw here.
                        ArgumentUtils.throwUnsupported();
                        return;
                    case 4: // cubic
                        System.arraycopy(fArr, 0, curve, 0, 8);
                        break;
                    case 5: // close
                        path2.close();
                        continue;
                    case 6: // done
                        break verbs;
                    default:
                        continue;
                }
                // When CurveMapper.isFlat holds for the middle control pair and for one outer
                // pair, each of the four points is mapped on its own. Otherwise mapPair maps the
                // start with the first control and the end with the second control.
                if (CurveMapper.isFlat(curve, 2, 4) && (CurveMapper.isFlat(curve, 0, 2) || CurveMapper.isFlat(curve, 4, 6))) {
                    for (int i4 = 0; i4 < 4; i4++) {
                        curveMapper.mapPoint(curve, i4 * 2);
                    }
                } else {
                    curveMapper.mapPair(curve, 0, 2);
                    curveMapper.mapPair(curve, 6, 4);
                }
                // Only the three later points are appended, because the path's current point
                // already stands where this segment starts.
                path2.cubicTo(curve[2], curve[3], curve[4], curve[5], curve[6], curve[7]);
            }
            canvas.drawPath(path2, textPaint);
        }
        if (positions.isEmpty()) {
            return;
        }
        Paint.Align textAlign = textPaint.getTextAlign();
        // Labels are centred on their anchor, and the paint's own alignment is restored at the
        // end.
        textPaint.setTextAlign(Paint.Align.CENTER);
        float f11 = dimension;
        if (!this.clockwise) {
            // For counter-clockwise text the angle is measured from the other side, as 2π minus
            // the start angle.
            f11 = 6.2831855f - f11;
        }
        Path.Direction direction = this.clockwise ? Path.Direction.CW : Path.Direction.CCW;
        Path path3 = new Path();
        long j = this.center;
        path3.addCircle(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)), this.radius, direction);
        PathMeasure pathMeasure = new PathMeasure(path3, false);
        int size2 = positions.size();
        for (int i5 = 0; i5 < size2; i5++) {
            GlyphPosition glyphPosition = (GlyphPosition) positions.get(i5);
            // Angle to distance along the circle: (scale*angle + label offset) * radius / scale.
            // For example, scale 100, angle 0.5, offset 20 and radius 90 give (50 + 20) * 0.9 =
            // 63.
            float f12 = (this.scale * f11 + glyphPosition.offset) * this.radius / this.scale;
            float length = pathMeasure.getLength();
            float f13 = f12 % length;
            // Java's % keeps the sign of the dividend, so a negative remainder has the length
            // added and the distance ends up in [0, length); for example, -10 on a circle of
            // length 600 becomes 590.
            if (f13 == 0.0f || Math.signum(f13) == Math.signum(length)) {
                f12 = f13;
            } else {
                f12 = f13 + length;
            }
            float[] fArr2 = new float[2];
            float[] fArr3 = new float[2];
            pathMeasure.getPosTan(f12, fArr2, fArr3);
            canvas.save();
            // The canvas is rotated around the anchor by the tangent's angle, converted to
            // degrees, so each label follows the curve.
            canvas.rotate((((float) Math.atan2((double) fArr3[1], (double) fArr3[0])) * 180.0f) / 3.1415927f, fArr2[0], fArr2[1]);
            canvas.drawText(glyphPosition.label.toString(), fArr2[0], fArr2[1], textPaint);
            canvas.restore();
        }
        textPaint.setTextAlign(textAlign);
    }

    @Override
    public final void runs(long center, float radius, boolean clockwise, float rotation, float startAngle, String text, TextPaint paint, float offset) {
        ArrayList runs = this.runs;
        ArrayList positions = this.positions;
        this.center = center;
        this.radius = radius;
        this.clockwise = clockwise;
        this.rotation = rotation;
        this.startAngle = startAngle;
        this.text = text;
        this.offset = offset;
        int length = text.length();
        if (length < 0 || text.length() - length < 0) {
            MeasureKind.throwIllegalArgument();
            return;
        }
        // Any right-to-left character makes the whole text right-to-left.
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.LTR;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            byte directionality = Character.getDirectionality(text.charAt(i2));
            // The values 1 and 2 are Character.DIRECTIONALITY_RIGHT_TO_LEFT and
            // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC; other classes leave the text left-to-right.
            if (directionality == 1 || directionality == 2) {
                heuristic = TextDirectionHeuristics.RTL;
                break;
            }
        }
        // The array has one extra slot because advances are written from index 1. After the
        // running sum, fArr[i] is where character i starts and fArr[length] is the total width;
        // for example, advances 5, 7, 6 become 0, 5, 12, 18.
        float[] fArr = new float[(text.length() + 1)];
        char[] toCharArray = text.toCharArray();
        paint.getTextRunAdvances(toCharArray, 0, text.length(), 0, text.length(), ObjectsUtil.areEqual(heuristic, TextDirectionHeuristics.RTL), fArr, 1);
        int length2 = fArr.length;
        float f = 0.0f;
        while (i < length2) {
            f += fArr[i];
            fArr[i] = f;
            i++;
        }
        float f2 = fArr[text.length()];
        positions.clear();
        runs.clear();
        AppUtils.runBuilder.buildRuns(text, fArr, f2, paint, runs, positions);
        if (ObjectsUtil.areEqual(heuristic, TextDirectionHeuristics.RTL)) {
            int size = positions.size();
            for (int i3 = 0; i3 < size; i3++) {
                GlyphPosition glyphPosition = (GlyphPosition) positions.get(i3);
                // For right-to-left text, positions are mirrored across the total width, and a
                // run's start becomes the mirrored position of its far edge. For example, with
                // width 100, a run at 10 with advance 30 starts at 60.
                glyphPosition.offset = f2 - glyphPosition.offset;
            }
            int size2 = runs.size();
            for (int i4 = 0; i4 < size2; i4++) {
                TextRunInfo textRunInfo = (TextRunInfo) runs.get(i4);
                textRunInfo.startPosition = (f2 - textRunInfo.startPosition) - textRunInfo.advance;
            }
        }
        this.scale = clockwise ? radius + offset : radius - offset;
    }
}
