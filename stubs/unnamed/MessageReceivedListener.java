// Stand-in for Play services Wearable's listener callbacks (MessageClient.OnMessageReceivedListener and the connected-peer callback of WearableListenerService; Wearable Data Layer not rebuilt).
package unnamed;

public interface MessageReceivedListener {
    void onMessageReceived(ChannelEvent event);

    void onPeerConnected(Node2 peer);
}
