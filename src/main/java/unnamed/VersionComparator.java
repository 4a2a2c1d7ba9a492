/*
 * Builds a version selection from a provider's primary and secondary versions, and maps status
 * results to their result field.
 */
package unnamed;

import android.content.Context;

public final class VersionComparator implements ResultMapper {
    public static final VersionComparator instance = new VersionComparator();

    // Preference is 0 when both versions are 0, -1 when the primary version is at least the secondary one, else 1.
    public VersionSelection compareVersions(Context context, VersionProvider versionProvider) {
        VersionSelection selection = new VersionSelection(0);
        int primary = versionProvider.primaryVersion(context);
        selection.primary = primary;
        // The secondary lookup gets true only when the primary version is 0.
        int secondary = primary != 0 ? versionProvider.secondaryVersion(context, false) : versionProvider.secondaryVersion(context, true);
        selection.secondary = secondary;
        int i = selection.primary;
        if (i != 0 || secondary != 0) {
            // Primary 5 and secondary 3 give -1, primary 0 and secondary 4 give 1, and equal
            // nonzero versions give -1.
            selection.preference = i >= secondary ? -1 : 1;
            return selection;
        }
        selection.preference = 0;
        return selection;
    }

    @Override // unnamed.ResultMapper
    public Object extractValue(HasStatus apiResult) {
        // Any HasStatus that is not a StatusResult2 makes this cast throw ClassCastException.
        return ((StatusResult2) apiResult).result;
    }

}
