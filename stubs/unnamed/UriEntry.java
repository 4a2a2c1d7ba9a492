// Stand-in for WorkManager's Constraints.ContentUriTrigger (renamed internal): a content URI whose changes trigger work, and whether its descendants do too.
package unnamed;

import android.net.Uri;

public final class UriEntry {
    public final boolean triggeredForDescendants;
    public final Uri uri;

    public UriEntry(boolean triggeredForDescendants, Uri uri) {
        this.triggeredForDescendants = triggeredForDescendants;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UriEntry)) {
            return false;
        }
        UriEntry entry = (UriEntry) other;
        return triggeredForDescendants == entry.triggeredForDescendants && uri.equals(entry.uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Boolean.hashCode(triggeredForDescendants);
    }
}
