// Stand-in for AndroidX emoji2's EmojiSpan (renamed internal): the span that covers the characters of one emoji, deleted as a whole.
package unnamed;

import android.text.style.ReplacementSpan;

public abstract class MarkerSpan extends ReplacementSpan {
}
