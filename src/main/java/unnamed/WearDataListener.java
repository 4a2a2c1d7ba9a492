/*
 * Receives wearable service callbacks and forwards capability changes, channel events and newly
 * connected peers to the CallbackHolder's executor. Data and metadata events are only closed, and
 * the other callbacks do nothing. Forwarding happens only while callbackHolder is set; after
 * detach clears it, callbacks are dropped.
 */
package unnamed;

import android.content.IntentFilter;

import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;

public final class WearDataListener extends WearableListenerStub {
    public CallbackHolder callbackHolder;
    public final IntentFilter[] filters;

    public WearDataListener(IntentFilter[] iFilters) {
        this.filters = iFilters;
    }

    @Override
    public final boolean handleServiceRequest(ServiceResponseCallbackProxy filter) {
        // Returning false declines every service request.
        return false;
    }

    @Override
    public final void onEntityEvent(EntityEvent states) {
    }

    @Override
    public final void onAmsEntityUpdate(AmsEntityUpdate caps) {
    }

    @Override
    public final void onCapabilityChanged(CapabilityInfo info) {
        // Reading the field once into a local means a concurrent detach cannot null it between the
        // check and the use.
        CallbackHolder listener = this.callbackHolder;
        if (listener != null) {
            ResultCallback5 callback = new ResultCallback5(20, info);
            ExecuteTask task = new ExecuteTask(15, listener, callback, false);
            ((java.util.concurrent.Executor) listener.executor).execute(task);
        }
    }

    @Override
    public final void onConnectedNodes(ArrayList nodes) {
    }

    @Override
    public final void onChannelEvent(ChannelEvent input) {
        deliver(input);
    }

    /** Hands a message or a connected peer to the holder's listener on its executor. */
    private void deliver(Object event) {
        CallbackHolder listener = this.callbackHolder;
        if (listener != null) {
            ((java.util.concurrent.Executor) listener.executor).execute(new ExecuteTask(16, listener, event));
        }
    }

    @Override
    public final void onRequestReceived(ChannelEvent channel, RpcResponseCallbackProxy request) {
    }

    @Override
    public final void onConnectionEvent(ConnectionEvent node) {
    }

    @Override
    public final void onPeerDisconnected(Node2 peer) {
    }

    @Override
    public final void onPeerConnected(Node2 peer) {
        deliver(peer);
    }

    @Override
    public final void onDataChanged(DataHolder dataHolder) {
        // The holder is closed without being read so its data buffer is released.
        dataHolder.close();
    }

    @Override
    public final void onMetadataEvent(MetadataEvent metadata) {
        // As with onDataChanged, the wrapped data is closed unread.
        metadata.data.close();
    }

    public final void detach() {
        CallbackHolder listener = this.callbackHolder;
        if (listener != null) {
            // Clears the receiver on the holder itself as well as this listener's reference, so
            // any other code still holding that holder also sees no receiver.
            listener.receiver = null;
        }
        this.callbackHolder = null;
    }
}
