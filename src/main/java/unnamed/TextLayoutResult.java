/*
 * Holds the outcome of laying out text as a stack of paragraphs and answers position queries on it
 * in whole-text coordinates. Each query picks a ParagraphInfo by character offset, line index or y
 * position, turns its argument into that paragraph's local terms, asks the paragraph's LineLayout,
 * then shifts the answer back by the paragraph's startIndex, startLineIndex or top. The
 * constructor derives the first and last baselines once; the other fields are stored as given.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;

public final class TextLayoutResult {
    public final LayoutInput layoutInput;
    public final ParagraphStack multiParagraph;
    /**
     * Packed size, compared with PackedIntSize.areEqual and printed with PackedIntSize.format.
     */
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;
    public final ArrayList placeholderRects;

    public TextLayoutResult(LayoutInput layoutInput, ParagraphStack multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        ArrayList infoList = multiParagraph.paragraphInfoList;
        float last = 0.0f;
        float first = 0.0f;
        // With no paragraphs both baselines stay 0.
        if (!infoList.isEmpty()) {
            LineLayout lineLayout = ((ParagraphInfo) infoList.get(0)).paragraph.lineLayout;
            Paint.FontMetricsInt fontMetrics = lineLayout.lastLineFontMetrics;
            first = lineLayout.topPadding + ((lineLayout.lineCount - 1 != 0 || fontMetrics == null) ? lineLayout.layout.getLineBaseline(0) : lineLayout.getLineTop(0) - fontMetrics.ascent) + 0.0f;
        }
        this.firstBaseline = first;
        if (!infoList.isEmpty()) {
            ParagraphInfo lastInfo = (ParagraphInfo) CollectionUtils.last(infoList);
            LineLayout lineLayout = lastInfo.paragraph.lineLayout;
            int lineCount = lineLayout.lineCount;
            int lastLine = lineCount - 1;
            Paint.FontMetricsInt fontMetrics = lineLayout.lastLineFontMetrics;
            // Since lastLine always equals lineCount - 1, the choice rests only on whether
            // lastLineFontMetrics is set; adding the last paragraph's top moves the value from
            // that paragraph's coordinates into the whole text's.
            last = lineLayout.topPadding + ((lastLine != lineCount - 1 || fontMetrics == null) ? lineLayout.layout.getLineBaseline(lastLine) : lineLayout.getLineTop(lastLine) - fontMetrics.ascent) + 0.0f + lastInfo.top;
        }
        this.lastBaseline = last;
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    public final FloatRect getBoundingBox(int offset) {
        ParagraphStack stack = this.multiParagraph;
        Node node = (Node) stack.intrinsics.content;
        // The offset must index a character, so one equal to the text length fails here.
        if (offset < 0 || offset >= node.text.length()) {
            ArgumentUtils.throwIllegalArgument("offset(" + offset + ") is out of bounds [0, " + node.text.length() + ")");
        }
        ArrayList infoList = stack.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) infoList.get(CgmHelpers.findParagraphIndex(offset, infoList));
        TextParagraph paragraph = paragraphInfo.paragraph;
        int lineOffset = paragraphInfo.toLineOffset(offset);
        CharSequence paragraphText = paragraph.text;
        // Checked again after clamping, against the paragraph's own text length.
        if (lineOffset < 0 || lineOffset >= paragraphText.length()) {
            ArgumentUtils.throwIllegalArgument("offset(" + lineOffset + ") is out of bounds [0," + paragraphText.length() + ")");
        }
        LineLayout lineLayout = paragraph.lineLayout;
        int line = lineLayout.getLineForOffset(lineOffset);
        float top = lineLayout.getLineTop(line);
        float bottom = lineLayout.getLineBottom(line);
        Layout layout = lineLayout.layout;
        // Direction 1 is Layout.DIR_LEFT_TO_RIGHT.
        boolean ltr = layout.getParagraphDirection(line) == 1;
        boolean rtlChar = layout.isRtlCharAt(lineOffset);
        float left;
        float right;
        // Primary horizontal follows the paragraph direction and secondary the opposite one, so
        // each case uses the accessor matching the character's run; in a right-to-left run the
        // edge at offset is the right one, hence left and right are swapped in the second and
        // third cases.
        if (ltr && !rtlChar) {
            left = lineLayout.getPrimaryHorizontal(lineOffset, false);
            right = lineLayout.getPrimaryHorizontal(lineOffset + 1, true);
        } else if (ltr && rtlChar) {
            right = lineLayout.getSecondaryHorizontal(lineOffset, false);
            left = lineLayout.getSecondaryHorizontal(lineOffset + 1, true);
        } else if (rtlChar) {
            right = lineLayout.getPrimaryHorizontal(lineOffset, false);
            left = lineLayout.getPrimaryHorizontal(lineOffset + 1, true);
        } else {
            left = lineLayout.getSecondaryHorizontal(lineOffset, false);
            right = lineLayout.getSecondaryHorizontal(lineOffset + 1, true);
        }
        RectF rect = new RectF(left, top, right, bottom);
        float rectLeft = rect.left;
        float rectTop = rect.top + 0.0f;
        float rectRight = rect.right;
        float rectBottom = rect.bottom + 0.0f;
        float paragraphTop = paragraphInfo.top;
        // translation (0, paragraph top) packed as two float bit patterns
        long translation = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(paragraphTop) & 4294967295L;
        // Unpacking gives dx 0 and dy the paragraph top, so only the vertical edges move; e.g. a
        // line rect (5, 0, 12, 18) in a paragraph at top 40 becomes (5, 40, 12, 58).
        float dy = Float.intBitsToFloat((int) (translation & 4294967295L));
        float dx = Float.intBitsToFloat((int) (translation >> 32));
        return new FloatRect(dx + rectLeft, dy + rectTop, dx + rectRight, dy + rectBottom);
    }

    public final int getLineEnd(int offset) {
        ParagraphStack stack = this.multiParagraph;
        ArrayList infoList = stack.paragraphInfoList;
        int index;
        // Offsets past the end use the last paragraph and negative ones the first; toLineOffset
        // then clamps them to that paragraph's end or start.
        if (offset >= ((Node) stack.intrinsics.content).text.length()) {
            index = infoList.size() - 1;
        } else if (offset < 0) {
            index = 0;
        } else {
            index = CgmHelpers.findParagraphIndex(offset, infoList);
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) infoList.get(index);
        TextParagraph paragraph = paragraphInfo.paragraph;
        int lineOffset = paragraphInfo.toLineOffset(offset);
        return paragraph.lineLayout.getLineForOffset(lineOffset) + paragraphInfo.startLineIndex;
    }

    public final int getLineForVerticalPosition(float y) {
        ArrayList infoList = this.multiParagraph.paragraphInfoList;
        int line = 0;
        int index;
        search:
        {
            // y <= 0 picks the first paragraph and y at or past the last paragraph's bottom picks
            // the last, so positions outside the text clamp to its ends.
            if (y <= 0.0f) {
                index = 0;
            } else if (!(y >= ((ParagraphInfo) CollectionUtils.last(infoList)).bottom)) {
                // binary search for the paragraph containing y
                int high = infoList.size() - 1;
                int low = 0;
                while (low <= high) {
                    index = (low + high) >>> 1;
                    ParagraphInfo candidate = (ParagraphInfo) infoList.get(index);
                    int comparison;
                    // A paragraph holds y when top <= y < bottom, so a y on a shared edge belongs
                    // to the paragraph below; e.g. with [0, 20) and [20, 45), y = 20 finds the
                    // second.
                    if (candidate.top > y) {
                        comparison = 1;
                    } else if (candidate.bottom <= y) {
                        comparison = -1;
                    } else {
                        comparison = 0;
                    }
                    if (comparison < 0) {
                        low = index + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break search;
                    }
                    high = index - 1;
                }
                index = -(low + 1);
            } else {
                index = infoList.size() - 1;
            }
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) infoList.get(index);
        int startLine = paragraphInfo.startLineIndex;
        // A paragraph with no characters answers with its startLineIndex without consulting its
        // layout.
        if (paragraphInfo.endIndex - paragraphInfo.startIndex == 0) {
            return startLine;
        }
        TextParagraph paragraph = paragraphInfo.paragraph;
        float localY = y - paragraphInfo.top;
        LineLayout lineLayout = paragraph.lineLayout;
        // The local y is truncated to int and topPadding removed before the layout lookup; e.g.
        // top 100, y 130.7 and topPadding 4 query 26.
        int vertical = (int) (localY - 0.0f);
        int lineCount = lineLayout.lineCount;
        if (lineCount > 0) {
            line = lineLayout.layout.getLineForVertical(vertical - lineLayout.topPadding);
            int lastLine = lineCount - 1;
            // Caps the layout's answer at the paragraph's last counted line; with lineCount 0 the
            // line stays 0.
            if (line > lastLine) {
                line = lastLine;
            }
        }
        return line + startLine;
    }

    public final int getLineStart(int lineIndex) {
        ParagraphStack stack = this.multiParagraph;
        stack.requireLineIndex(lineIndex);
        ArrayList infoList = stack.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) infoList.get(CgmHelpers.findLineIndex(lineIndex, infoList));
        TextParagraph paragraph = paragraphInfo.paragraph;
        int localLine = lineIndex - paragraphInfo.startLineIndex;
        // Converts the global line to the paragraph's local line, then adds startIndex to turn the
        // local character offset into a whole-text one.
        return paragraph.lineLayout.layout.getLineStart(localLine) + paragraphInfo.startIndex;
    }

    public final float getLineTop(int lineIndex) {
        ParagraphStack stack = this.multiParagraph;
        stack.requireLineIndex(lineIndex);
        ArrayList infoList = stack.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) infoList.get(CgmHelpers.findLineIndex(lineIndex, infoList));
        TextParagraph paragraph = paragraphInfo.paragraph;
        int localLine = lineIndex - paragraphInfo.startLineIndex;
        // Same lookup as getLineStart; adding the paragraph's top puts the local line top in
        // whole-text coordinates.
        return paragraph.lineLayout.getLineTop(localLine) + paragraphInfo.top;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
        // multiParagraph is compared by reference and the baselines with ==, so NaN never matches
        // while 0.0 and -0.0 do.
        return ObjectsUtil.areEqual(this.layoutInput, textLayoutResult.layoutInput) && this.multiParagraph == textLayoutResult.multiParagraph && PackedIntSize.areEqual(this.size, textLayoutResult.size) && this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && this.placeholderRects.equals(textLayoutResult.placeholderRects);
    }

    public final ResolvedDirection getParagraphDirection(int offset) {
        ParagraphStack stack = this.multiParagraph;
        Node node = (Node) stack.intrinsics.content;
        // Unlike getBoundingBox, offset may equal the text length, which resolves to the last
        // paragraph.
        if (offset < 0 || offset > node.text.length()) {
            ArgumentUtils.throwIllegalArgument("offset(" + offset + ") is out of bounds [0, " + node.text.length() + ']');
        }
        int length = ((Node) stack.intrinsics.content).text.length();
        ArrayList infoList = stack.paragraphInfoList;
        ParagraphInfo paragraphInfo = (ParagraphInfo) infoList.get(offset == length ? infoList.size() - 1 : CgmHelpers.findParagraphIndex(offset, infoList));
        TextParagraph paragraph = paragraphInfo.paragraph;
        int lineOffset = paragraphInfo.toLineOffset(offset);
        LineLayout lineLayout = paragraph.lineLayout;
        int line = lineLayout.getLineForOffset(lineOffset);
        // Any direction other than Layout.DIR_LEFT_TO_RIGHT (1) is reported as Rtl.
        if (lineLayout.layout.getParagraphDirection(line) == 1) {
            return ResolvedDirection.Ltr;
        }
        return ResolvedDirection.Rtl;
    }

    public final BrushRef getPathForRange(int start, int end) {
        ParagraphStack stack = this.multiParagraph;
        Node node = (Node) stack.intrinsics.content;
        // Requires 0 <= start <= end <= text length; an empty range returns a fresh empty path
        // without any search.
        if (start < 0 || start > end || end > node.text.length()) {
            int length = node.text.length();
            ArgumentUtils.throwIllegalArgument(StringHelpers.newBuilderIntMixed(start, "Start(", end, ") or End(", ") is out of range [0..").append(length).append("), or start > end!").toString());
        }
        if (start == end) {
            return BrushRef.create();
        }
        BrushRef path = BrushRef.create();
        ArrayList infoList = stack.paragraphInfoList;
        long range = SensorSessionUtils.packTextRange(start, end);
        RangePathAppender appender = new RangePathAppender(path, start, end, 0);
        int index = CgmHelpers.findParagraphIndex(TextRanges.min(range), infoList);
        int size = infoList.size();
        // Walks paragraphs from the one found for TextRanges.min(range) and stops at the first
        // whose startIndex reaches the larger packed half of the range; paragraphs with no
        // characters add nothing.
        while (index < size) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) infoList.get(index);
            if (paragraphInfo.startIndex >= Math.max((int) (range >> 32), (int) (4294967295L & range))) {
                break;
            }
            if (paragraphInfo.startIndex != paragraphInfo.endIndex) {
                appender.append(paragraphInfo);
            }
            index++;
        }
        return path;
    }

    public final int hashCode() {
        int hash = this.layoutInput.hashCode() * 31;
        int sizeHash = StringHelpers.hashLongMix((this.multiParagraph.hashCode() + hash) * 31, 31, this.size);
        // -0.0 is mapped to 0.0 before hashing because equals treats them as equal with ==;
        // without it the two would hash differently.
        int firstHash = StringHelpers.hashFloatMix(this.firstBaseline == 0.0f ? 0.0f : this.firstBaseline, sizeHash, 31);
        int lastHash = StringHelpers.hashFloatMix(this.lastBaseline == 0.0f ? 0.0f : this.lastBaseline, firstHash, 31);
        return this.placeholderRects.hashCode() + lastHash;
    }

    public final String toString() {
        String sizeText = PackedIntSize.format(this.size);
        StringBuilder sb = new StringBuilder("TextLayoutResult(layoutInput=");
        sb.append(this.layoutInput);
        sb.append(", multiParagraph=");
        sb.append(this.multiParagraph);
        sb.append(", size=");
        sb.append(sizeText);
        sb.append(", firstBaseline=");
        sb.append(this.firstBaseline);
        sb.append(", lastBaseline=");
        sb.append(this.lastBaseline);
        sb.append(", placeholderRects=");
        sb.append(this.placeholderRects);
        sb.append(')');
        return sb.toString();
    }
}
