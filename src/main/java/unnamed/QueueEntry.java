/*
 * Holds a navigation key with optional extras and ranking flags. compareTo casts its argument and
 * delegates to compareEntries, so comparing with any other type throws a ClassCastException.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class QueueEntry implements Comparable {
    public final NavEntry key;
    public final Bundle extras;
    public final boolean urgent;
    public final int priority;
    public final boolean ordered;

    public QueueEntry(NavEntry key, Bundle extras, boolean urgent, int priority, boolean ordered) {
        this.key = key;
        this.extras = extras;
        this.urgent = urgent;
        this.priority = priority;
        this.ordered = ordered;
    }

    // Orders by urgency, then priority, then presence and size of extras, then the ordered flag.
    public final int compareEntries(QueueEntry other) {
        other.getClass();
        boolean ordered = other.ordered;
        boolean urgent = other.urgent;
        BaseBundle extras = other.extras;
        boolean thisUrgent = this.urgent;
        // An urgent entry beats a non-urgent one and returns 1; the reverse case falls through to
        // the -1 at the end.
        if (!thisUrgent || urgent) {
            if (thisUrgent || !urgent) {
                // A higher priority yields 1, and a lower priority skips everything below and
                // returns -1.
                int priorityDiff = priority - other.priority;
                if (priorityDiff > 0) {
                    return 1;
                }
                if (priorityDiff >= 0) {
                    BaseBundle thisExtras = this.extras;
                    // With equal priority, an entry with extras beats one without; when both
                    // bundles are null the size check is skipped.
                    if (thisExtras != null && extras == null) {
                        return 1;
                    }
                    if (thisExtras != null || extras == null) {
                        if (thisExtras != null) {
                            int size = thisExtras.size();
                            extras.getClass();
                            // Both bundles are non-null here, so the larger key count wins; for
                            // example, 3 extras against 1 returns 1.
                            int sizeDiff = size - extras.size();
                            if (sizeDiff > 0) {
                                return 1;
                            }
                            if (sizeDiff < 0) {
                                return -1;
                            }
                        }
                        boolean thisOrdered = this.ordered;
                        // The ordered flag breaks the last tie, and two entries that agree on it
                        // return 0.
                        if (thisOrdered && !ordered) {
                            return 1;
                        }
                        if (thisOrdered || !ordered) {
                            return 0;
                        }
                    }
                }
            }
            return -1;
        }
        return 1;
    }

    @Override
    public final int compareTo(Object o) {
        return compareEntries((QueueEntry) o);
    }
}
