/*
 * Receives wearable listener calls over Binder and dispatches each one by transaction code. Most
 * codes read one typed payload from the parcel, check that the parcel was fully consumed and pass
 * the payload to the matching listener method, returning true. Codes 13 and 18 also read an
 * optional callback binder and wrap it in a proxy, and only code 18 writes a reply. Codes 14, 15
 * and 17 consume their payload without a callback, while 10, 11, 12 and unknown codes return
 * false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public abstract class WearableListenerStub extends BinderStub implements OnTypeChanged {
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        UnhandledEvent unhandledEvent;
        UnhandledUpdate unhandledUpdate;
        // These stay null when no binder is sent, so the listener receives a null callback rather
        // than a proxy.
        UnhandledNotice unhandledNotice = null;
        RpcResponseCallbackProxy rpcCallback = null;
        ServiceResponseCallbackProxy serviceCallback = null;
        switch (code) {
            case 1:
                DataHolder dataHolder = (DataHolder) ParcelHelper.readTyped(parcel, DataHolder.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onDataChanged(dataHolder);
                return true;
            case 2:
                ChannelEvent messageEvent = (ChannelEvent) ParcelHelper.readTyped(parcel, ChannelEvent.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onChannelEvent(messageEvent);
                return true;
            case 3:
                Node2 connectedNode = (Node2) ParcelHelper.readTyped(parcel, Node2.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onPeerConnected(connectedNode);
                return true;
            case 4:
                Node2 disconnectedNode = (Node2) ParcelHelper.readTyped(parcel, Node2.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onPeerDisconnected(disconnectedNode);
                return true;
            case 5:
                // Unlike the other codes, the payload is a list of nodes built with
                // Parcel.createTypedArrayList.
                ArrayList<Node2> nodes = parcel.createTypedArrayList(Node2.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onConnectedNodes(nodes);
                return true;
            case 6:
                EntityEvent entityEvent = (EntityEvent) ParcelHelper.readTyped(parcel, EntityEvent.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onEntityEvent(entityEvent);
                return true;
            case 7:
                ConnectionEvent connectionEvent = (ConnectionEvent) ParcelHelper.readTyped(parcel, ConnectionEvent.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onConnectionEvent(connectionEvent);
                return true;
            case 8:
                CapabilityInfo capabilityInfo = (CapabilityInfo) ParcelHelper.readTyped(parcel, CapabilityInfo.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onCapabilityChanged(capabilityInfo);
                return true;
            case 9:
                AmsEntityUpdate entityUpdate = (AmsEntityUpdate) ParcelHelper.readTyped(parcel, AmsEntityUpdate.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onAmsEntityUpdate(entityUpdate);
                return true;
            // Codes 10 to 12 fall through to default and are reported as unhandled.
            case 10:
            case 11:
            case 12:
            default:
                return false;
            case 13:
                ChannelEvent channelEvent = (ChannelEvent) ParcelHelper.readTyped(parcel, ChannelEvent.CREATOR);
                // The callback binder follows the event in the parcel, so these reads must stay in
                // this order to match the sender.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the object itself when caller and listener share
                    // a process; otherwise the binder is wrapped in a proxy for remote calls.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.wearable.internal.IRpcResponseCallback");
                    if (queryLocalInterface instanceof RpcResponseCallbackProxy) {
                        rpcCallback = (RpcResponseCallbackProxy) queryLocalInterface;
                    } else {
                        rpcCallback = new RpcResponseCallbackProxy(readStrongBinder, "com.google.android.gms.wearable.internal.IRpcResponseCallback", 2);
                    }
                }
                ParcelHelper.checkFullyRead(parcel);
                onRequestReceived(channelEvent, rpcCallback);
                return true;
            case 14:
                // Codes 14, 15 and 17 are read and checked so the parcel is consumed, but no
                // listener method is called.
                unhandledEvent = (UnhandledEvent) ParcelHelper.readTyped(parcel, UnhandledEvent.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                return true;
            case 15:
                unhandledUpdate = (UnhandledUpdate) ParcelHelper.readTyped(parcel, UnhandledUpdate.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                return true;
            case 16:
                MetadataEvent metadataEvent = (MetadataEvent) ParcelHelper.readTyped(parcel, MetadataEvent.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                onMetadataEvent(metadataEvent);
                return true;
            case 17:
                unhandledNotice = (UnhandledNotice) ParcelHelper.readTyped(parcel, UnhandledNotice.CREATOR);
                ParcelHelper.checkFullyRead(parcel);
                return true;
            case 18:
                ServiceRequest serviceRequest = (ServiceRequest) ParcelHelper.readTyped(parcel, ServiceRequest.CREATOR);
                // Same optional-callback pattern as code 13, using the service response interface.
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.wearable.internal.IServiceResponseCallback");
                    if (queryLocalInterface2 instanceof ServiceResponseCallbackProxy) {
                        serviceCallback = (ServiceResponseCallbackProxy) queryLocalInterface2;
                    } else {
                        serviceCallback = new ServiceResponseCallbackProxy(readStrongBinder2, "com.google.android.gms.wearable.internal.IServiceResponseCallback", 2);
                    }
                }
                ParcelHelper.checkFullyRead(parcel);
                // The handler's boolean is written as 1 or 0 after writeNoException, and the
                // caller reads the exception header first, then the int.
                int handled = handleServiceRequest(serviceCallback) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(handled);
                return true;
        }
    }

    public WearableListenerStub() {
        // Registers the IWearableListener descriptor with the base stub; it must match the
        // descriptor the sender uses.
        super("com.google.android.gms.wearable.internal.IWearableListener", 2);
    }
}
