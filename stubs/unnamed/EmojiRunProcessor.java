// Stand-in for Wear Compose foundation's EmojiRunProcessorManager (renamed internal): splits curved text into runs drawn as paths and emoji drawn as glyphs.
package unnamed;

import android.icu.lang.UCharacter;
import android.icu.lang.UProperty;
import android.os.Build;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;
import java.util.List;

public final class EmojiRunProcessor {
    /**
     * buildRuns: from API 34 each grapheme cluster whose first code point has Emoji_Presentation is an
     * emoji (a GlyphPosition at its centre) and the text between them are runs; below 34 the library
     * asks EmojiCompat, which is not in this build, so (as when EmojiCompat is not loaded) the whole
     * text is one run.
     */
    public void buildRuns(String text, float[] startingPositions, float totalAdvance, TextPaint paint, List runs, List emojis) {
        if (Build.VERSION.SDK_INT < 34) {
            runs.add(new TextRunInfo(0.0f, totalAdvance, 0, text.length()));
            return;
        }
        GraphemeClusterSegmentFinder finder = new GraphemeClusterSegmentFinder(text, paint);
        int start = 0;
        int textStart = -1;
        while (start < text.length()) {
            int end = finder.nextEndBoundary(start);
            int emojiProp = UCharacter.getIntPropertyValue(UCharacter.codePointAt(text.toCharArray(), start, end), UProperty.EMOJI_PRESENTATION);
            if (emojiProp == 1) {
                if (textStart != -1) {
                    runs.add(new TextRunInfo(startingPositions[textStart], startingPositions[start] - startingPositions[textStart], textStart, start));
                    textStart = -1;
                }
                float emojiStart = startingPositions[start];
                float emojiEnd = startingPositions[end];
                emojis.add(new GlyphPosition(text.substring(start, end), emojiStart + (emojiEnd - emojiStart) / 2.0f));
            } else if (textStart == -1) {
                textStart = start;
            }
            start = end;
        }
        if (textStart != -1) {
            runs.add(new TextRunInfo(startingPositions[textStart], totalAdvance - startingPositions[textStart], textStart, text.length()));
        }
    }
}
