package unnamed;

import java.util.Comparator;

/**
 * Orders the prediction profile's entries (ProfileEntry) by the minute of the day they start at;
 * kind 16 sorts the built profile, kind 15 sorts it again after the fallback entry at minute 0
 * was added.
 */
public final class LayoutComparators implements Comparator<Object> {
    public final int kind;

    public LayoutComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((ProfileEntry) first).startMinute, ((ProfileEntry) second).startMinute);
    }
}
