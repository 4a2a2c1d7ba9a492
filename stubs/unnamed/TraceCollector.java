// Stand-in for Jetpack Compose's ComposeStackTraceBuilder (renamed internal): collects, group by group, the frames of a composition trace.
package unnamed;

import java.util.ArrayList;

public abstract class TraceCollector {
    /** One frame: the group's key, its object key (or Composer2.EMPTY), its source information and the child position it was reached from. */
    public static final class Entry {
        public final int key;
        public final Object data;
        public final Object sourceInformation;
        public final Object child;

        public Entry(int key, Object data, Object sourceInformation, Object child) {
            this.key = key;
            this.data = data;
            this.sourceInformation = sourceInformation;
            this.child = child;
        }
    }

    public final ArrayList<Object> entries = new ArrayList<>();

    public void add(int key, Object data, Object sourceInformation, Object child) {
        entries.add(new Entry(key, data, sourceInformation, child));
    }
}
