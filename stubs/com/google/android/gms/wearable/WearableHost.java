// Stand-in for the Wearable Data Layer host (Play services' Wearable service, not rebuilt): finds the app's listener service where the host looks for it (the manifest), binds it and delivers the paired device's messages and peers to its binder.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import unnamed.ChannelEvent;
import unnamed.Node2;

public final class WearableHost {
    public static final String MESSAGE_RECEIVED = "com.google.android.gms.wearable.MESSAGE_RECEIVED";
    private static final String LISTENER = "com.google.android.gms.wearable.internal.IWearableListener";
    /** The listener binders the host has bound, by service class. */
    private static final HashMap<String, IBinder> bound = new HashMap<>();
    private static int requestId;

    private WearableHost() {
    }

    /** Delivers a message from the peer node to each listener whose filter takes the path (listener call 2). */
    public static void deliverMessage(Context context, String sourceNodeId, String path, byte[] data) {
        Intent intent = new Intent(MESSAGE_RECEIVED, Uri.parse("wear://" + sourceNodeId + path));
        deliver(context, intent, 2, new ChannelEvent(++requestId, path, data, sourceNodeId));
    }

    /** Tells the listeners that the peer node is connected (listener call 3). */
    public static void connectPeer(Context context, String nodeId, String name) {
        deliver(context, new Intent("com.google.android.gms.wearable.BIND_LISTENER"), 3, new Node2(nodeId, name, 1, true));
    }

    private static void deliver(Context context, Intent intent, int code, Parcelable event) {
        intent.setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        for (ResolveInfo info : services) {
            try {
                IBinder binder = bind(context, info.serviceInfo.name, intent);
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(LISTENER);
                parcel.writeInt(1);
                event.writeToParcel(parcel, 0);
                binder.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
                parcel.recycle();
            } catch (Exception e) {
                throw new IllegalStateException("delivering to " + info.serviceInfo.name, e);
            }
        }
    }

    /** Creates the service once, as the system does when a host binds it, and keeps its binder (the complication host binds its data sources so too). */
    public static synchronized IBinder bind(Context context, String name, Intent intent) throws Exception {
        IBinder binder = bound.get(name);
        if (binder == null) {
            Service service = (Service) Class.forName(name).getDeclaredConstructor().newInstance();
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(service, context.getApplicationContext());
            service.onCreate();
            binder = service.onBind(intent);
            bound.put(name, binder);
        }
        return binder;
    }
}
