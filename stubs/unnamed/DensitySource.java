// Stand-in for AndroidX Window's DensityCompatHelper (renamed internal): the display density of a context.
package unnamed;

import android.content.Context;

public interface DensitySource {
    /** Pixels a dp for the context's display. */
    float density(Context context);
}
