// Stand-in for a gesture listener handed to a gesture-detector holder (renamed internal): the callbacks of android.view.GestureDetector the holder forwards.
package unnamed;

import android.view.GestureDetector;

public interface GestureCallback extends GestureDetector.OnGestureListener {
}
