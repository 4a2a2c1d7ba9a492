// Stand-in for Jetpack Compose's AnnotatedString.Range (renamed internal): an item (a span style, paragraph style, link or annotation) over the text from start (inclusive) to end (exclusive), with a tag.
package unnamed;

import java.util.Objects;

public final class SpanEntry {
    public final int start;
    public final int end;
    public final Object item;
    public final String tag;

    public SpanEntry(int start, int end, Object item, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanEntry)) return false;
        SpanEntry that = (SpanEntry) other;
        return start == that.start && end == that.end && Objects.equals(item, that.item) && Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, start, end, tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
    }
}
