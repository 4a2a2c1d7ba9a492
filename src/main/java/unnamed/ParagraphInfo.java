/*
 * Records where one paragraph sits in a multi-paragraph text: its character range from startIndex
 * to endIndex in the whole text, its line range, and its vertical span from top to bottom.
 * TextLayoutResult searches these records by offset, line or y, then uses toLineOffset and the
 * stored starts to move between whole-text and paragraph-local values.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    /**
     * top and bottom are in whole-text coordinates; a y belongs here when top <= y < bottom.
     */
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Clamps into [startIndex, endIndex] before subtracting: with start 10 and end 20, offset 25
     * gives 10, 5 gives 0 and 14 gives 4.
     */
    public final int toLineOffset(int offset) {
        int start = this.startIndex;
        return kotlin.ranges.RangesKt.coerceIn(offset, start, this.endIndex) - start;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParagraphInfo) {
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                // The paragraph is compared by reference, not with equals.
                if (this.paragraph != paragraphInfo.paragraph) {
                    return false;
                }
                // Float.compare treats NaN as equal to itself and keeps 0.0 apart from -0.0.
                if (this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex && this.startLineIndex == paragraphInfo.startLineIndex && this.endLineIndex == paragraphInfo.endLineIndex && Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return StringHelpers.hashFloatMix(this.top, HashUtils.hashIntMix(this.endLineIndex, HashUtils.hashIntMix(this.startLineIndex, HashUtils.hashIntMix(this.endIndex, HashUtils.hashIntMix(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31) + Float.hashCode(this.bottom);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        BuilderHelpers.appendIntPair(this.endIndex, this.startLineIndex, ", startLineIndex=", ", endLineIndex=", sb);
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
