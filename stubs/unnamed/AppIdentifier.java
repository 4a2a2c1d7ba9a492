// Stand-in for Play services' Wearable result callbacks (renamed internal): an IWearableCallbacks binder for calls whose answer is not needed; it records the transactions it receives.
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class AppIdentifier extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.wearable.internal.IWearableCallbacks";

    /** Transaction codes received, in order. */
    public final List<Integer> received = new ArrayList<>();

    public AppIdentifier() {
        super(DESCRIPTOR, 0);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply) {
        synchronized (received) {
            received.add(code);
        }
        return true;
    }
}
