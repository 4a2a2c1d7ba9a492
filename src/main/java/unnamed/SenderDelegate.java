package unnamed;

import tk.gardetor.MessageSender;

/**
 * Sends one message to one node of the Wearable Data Layer at once (by node id, or by the name the
 * caller knows it under), without the sender's queue. The Data Layer is not rebuilt: the message
 * is recorded in the sender's outbox.
 */
public final class SenderDelegate {
    public final MessageSender sender;

    public SenderDelegate(MessageSender sender) {
        this.sender = sender;
    }

    public final void sendMessage(String node, byte[] data, String path) {
        synchronized (sender.outbox) {
            sender.outbox.add(new MessageSender.Message(node, path, data));
        }
        if (Logger.enabled) {
            Logger.debug("MessageSender", "sendMessage(" + node + " " + path + ", " + data.length + " bytes)");
        }
    }
}
