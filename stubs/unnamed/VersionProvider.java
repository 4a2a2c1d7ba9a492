// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions (renamed internal): the local and remote versions of a dynamite module.
package unnamed;

import android.content.Context;

public interface VersionProvider {
    /** The version packaged with the app (0: none). */
    int primaryVersion(Context context);

    /** The version Play services offers (0: none); forceStaging asks for a staged module. */
    int secondaryVersion(Context context, boolean forceStaging);
}
