// Stand-in for AndroidX Fragment's BackStackRecordState (renamed internal): the saved form of one back-stack transaction, written into the fragment manager's saved state.
package unnamed;

import android.os.Parcelable;

public interface BundleEntry extends Parcelable {
}
