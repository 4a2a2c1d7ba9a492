// Stand-in for Play services' IWearableCallbacks stub (renamed internal): the binder a Wearable call passes for the service's answer, delivered to its ResultHandler.
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class SearchPredicate extends Binder implements IInterface {
    public final ResultHandler handler;
    public final int kind;

    public SearchPredicate(ResultHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
