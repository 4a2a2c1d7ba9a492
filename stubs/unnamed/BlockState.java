// Stand-in for the state of a library's block of entries (renamed internal): entries with removed slots (null) that compact closes up.
package unnamed;

import java.util.Arrays;

public final class BlockState {
    public Object[] entries = new Object[0];
    /** How many entries are live; exact only after compact. */
    public int size;

    /** Closes up the removed (null) slots, so that size counts the live entries. */
    public void compact() {
        int live = 0;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i] != null) {
                entries[live++] = entries[i];
            }
        }
        entries = Arrays.copyOf(entries, live);
        size = live;
    }
}
