// Stand-in for the parcelable entry (renamed internal) that add/remove/update/reset listener callbacks carry and ParcelableWrapper writes; no members of its own are called.
package unnamed;

import android.os.Parcelable;

public abstract class NavigationEntry implements Parcelable {
}
