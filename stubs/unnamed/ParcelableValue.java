// Stand-in for a Play services result payload (renamed internal): a Parcelable value delivered with a Status.
package unnamed;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
