/*
 * Mutable holder of a settable name and an initially empty raw list of entries.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryCollection {
    public String name;
    public final ArrayList entries;

    public EntryCollection() {
        entries = new ArrayList();
    }
}
