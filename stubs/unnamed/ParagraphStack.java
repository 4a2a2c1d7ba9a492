// Stand-in for Jetpack Compose's MultiParagraph (renamed internal): the paragraphs of one text laid out one under another (where each starts and ends), the text's intrinsics and its placeholder boxes.
package unnamed;

import java.util.ArrayList;

public class ParagraphStack {
    public final ParagraphIntrinsics intrinsics;
    /** One ParagraphInfo for each paragraph, in text order. */
    public final ArrayList paragraphInfoList;
    public final ArrayList placeholderRects;
    public final int lineCount;

    public ParagraphStack(ParagraphIntrinsics intrinsics, ArrayList paragraphInfoList, ArrayList placeholderRects) {
        this.intrinsics = intrinsics;
        this.paragraphInfoList = paragraphInfoList;
        this.placeholderRects = placeholderRects;
        this.lineCount = paragraphInfoList.isEmpty() ? 0
                : ((ParagraphInfo) paragraphInfoList.get(paragraphInfoList.size() - 1)).endLineIndex;
    }

    public void requireLineIndex(int lineIndex) {
        if (lineIndex < 0 || lineIndex >= lineCount) {
            throw new IllegalArgumentException("lineIndex(" + lineIndex + ") is out of bounds [0, " + lineCount + ")");
        }
    }
}
