/*
 * Keeps a map of wearable listeners and, when given the wearable service's binder, registers every
 * stored listener with it again. The binder becomes a service proxy, reusing a local interface
 * when one exists. Each listener is then wrapped in an event handler and sent with an app
 * identifier in transaction 16. A failure for one listener is logged and the loop moves on. The
 * whole pass holds the map's lock, so other code that synchronizes on the map waits until it
 * finishes.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class WearableListenerManager {

    public final HashMap listeners;

    /**
     * All three kinds build the same empty map; kind changes nothing else.
     */
    public WearableListenerManager(int kind) {
        switch (kind) {
            case 1:
                listeners = new HashMap<>();
                return;
            case 2:
                listeners = new HashMap<>();
                return;
            default:
                listeners = new HashMap<>();
                return;
        }
    }

    public void reregisterListeners(IBinder binder) {
        HashMap map = this.listeners;

        synchronized (map) {
            RemoteProxy proxy;
            // A null binder returns at once and leaves every listener unregistered.
            if (binder == null) {
                return;
            } else {
                // queryLocalInterface returns the in-process implementation when the service lives
                // in this process; otherwise a new proxy wraps the binder.
                IInterface service = binder.queryLocalInterface(
                        "com.google.android.gms.wearable.internal.IWearableService");
                if (service instanceof WearableServiceProxy) {
                    proxy = (WearableServiceProxy) service;
                } else {
                    proxy = new WearableServiceProxy(binder);
                }
            }

            // One identifier object is shared by every registration in this pass.
            AppIdentifier identifier = new AppIdentifier();

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                OnTypeChanged listener = (OnTypeChanged) entry.getValue();

                try {
                    // keeps the RemoteException handler below acceptable to the compiler
                    if (false) {
                        throw (RemoteException) null;
                    }
                    WearableEventHandler handler = new WearableEventHandler(listener);
                    Parcel parcel = proxy.obtainRequest();
                    ParcelHelper.writeStrongInterface(parcel, identifier);
                    // The 1 marks that a non-null handler parcelable follows.
                    parcel.writeInt(1);
                    handler.writeToParcel(parcel, 0);
                    proxy.transactVoid(parcel, 16);

                    if (Log.isLoggable("WearableClient", 3)) {
                        String key = String.valueOf(entry.getKey());
                        String value = String.valueOf(listener);
                        new StringBuilder(key.length() + 27 + value.length());
                    }
                } catch (RemoteException error) {
                    String key = String.valueOf(entry.getKey());
                    String value = String.valueOf(listener);
                    // The builder is presized for the fixed wording plus the key and listener
                    // strings.
                    Log.w("WearableClient", new StringBuilder(key.length() + 32 + value.length())
                            .append("Failed to register listener ").append(key).append(", ")
                            .append(value).toString(), error);
                }
            }
        }
    }
}
