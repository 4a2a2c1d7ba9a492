// Stand-in for Play services' Wearable listener binder (renamed internal, IWearableListener): the listener registered with the Wearable service.
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public interface OnTypeChanged extends IInterface {
    /** Transaction 1: changed data items (the listener closes the holder). */
    void onDataChanged(DataHolder dataHolder);

    /** Transaction 2: a message from a node. */
    void onChannelEvent(ChannelEvent event);

    /** Transaction 3: a node connected. */
    void onPeerConnected(Node2 peer);

    /** Transaction 4: a node disconnected. */
    void onPeerDisconnected(Node2 peer);

    /** Transaction 5: the nodes connected now. */
    void onConnectedNodes(ArrayList<Node2> nodes);

    /** Transaction 6: an entity event. */
    void onEntityEvent(EntityEvent event);

    /** Transaction 7: a connection event. */
    void onConnectionEvent(ConnectionEvent event);

    /** Transaction 8: a capability changed. */
    void onCapabilityChanged(CapabilityInfo info);

    /** Transaction 9: an AMS entity update. */
    void onAmsEntityUpdate(AmsEntityUpdate update);

    /** Transaction 13: a request that expects a reply through the callback (may be null). */
    void onRequestReceived(ChannelEvent request, RpcResponseCallbackProxy callback);

    /** Transaction 16: a metadata event (the listener closes its data). */
    void onMetadataEvent(MetadataEvent event);

    /** Transaction 18: a service request; true when handled. */
    boolean handleServiceRequest(ServiceResponseCallbackProxy callback);
}
