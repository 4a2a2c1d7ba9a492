// Stand-in for AndroidX Lifecycle's MutableLiveData (renamed internal): LiveData whose value may be posted from any thread; the main thread applies it.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MutableObservableValue extends ObservableValue {
    public MutableObservableValue(Object value) {
        this.value = value;
        this.version = 0;
    }

    /** postValue: the value waits in pendingData until the main thread applies it; posts made before then only replace it. */
    public void postValue(Object newValue) {
        boolean postTask;
        synchronized (dataLock) {
            postTask = pendingData == NOT_SET;
            pendingData = newValue;
        }
        if (!postTask) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object pending;
            synchronized (dataLock) {
                pending = pendingData;
                pendingData = NOT_SET;
            }
            applyValue(pending);
        });
    }
}
