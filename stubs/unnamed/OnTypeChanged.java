// Stand-in for Play services' Wearable listener binder (renamed internal, IWearableListener): the listener registered with the Wearable service.
package unnamed;

import android.os.IInterface;

public interface OnTypeChanged extends IInterface {
}
