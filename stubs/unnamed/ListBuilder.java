// Stand-in for Jetpack Compose's LazyListScope / LazyListIntervalContent (renamed internal): collects a lazy list's items, single ones and runs of `count` items with their key and content lambdas; nothing is laid out here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ListBuilder {
    /** One run of items: how many, the key lambda (index -> key, or null) and the content lambda. */
    public static final class Interval {
        public final int count;
        public final Object key;
        public final Object content;
        /** Added by add (LazyListScope.item): the content takes no index. */
        public boolean single;

        Interval(int count, Object key, Object content) {
            this.count = count;
            this.key = key;
            this.content = content;
        }
    }

    public final List<Interval> intervals = new ArrayList<>();
    public int itemCount;

    /** One item with the given content (LazyListScope.item). */
    public static void add(ListBuilder builder, Object content) {
        builder.addItems(1, null, content);
        builder.intervals.get(builder.intervals.size() - 1).single = true;
    }

    /** count items, each composed by content with its index (LazyListScope.items). */
    public void addItems(int count, Object key, Object content) {
        if (count < 0) {
            throw new IllegalArgumentException("count must be >= 0, was " + count);
        }
        intervals.add(new Interval(count, key, content));
        itemCount += count;
    }
}
