// Stand-in for AndroidX core's IResultReceiver (renamed internal): the binder interface that a ResultReceiver's result is sent through.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ResultBinder extends IInterface {
    String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    void send(int resultCode, Bundle resultData);
}
