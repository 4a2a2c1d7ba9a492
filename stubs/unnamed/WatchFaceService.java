// Stand-in for the Wearable Support Library's IWatchFaceService (renamed internal): the binder interface of the watch-face host.
package unnamed;

import android.os.IInterface;

public interface WatchFaceService extends IInterface {
}
