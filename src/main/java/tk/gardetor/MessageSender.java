package tk.gardetor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Logger;
import unnamed.SenderDelegate;

/**
 * Messages between phone and watch. The Wearable Data Layer is not rebuilt here: a message to the
 * paired device is queued and, once a peer node is known, recorded in the outbox instead of sent.
 */
public final class MessageSender {
    private static final String TAG = "MessageSender";
    /** Messages waiting without a peer beyond this count drop the oldest. */
    private static final int MAX_PENDING = 100;

    /** The running sender, or null while the phone-watch link is off. */
    public static volatile MessageSender instance;
    /** Set while the phone-watch link is turned off; no one counts on the sender then. */
    public static volatile boolean disabled;
    public static final Companion Companion = new Companion();

    /** Ids of the connected peer nodes. */
    public final Set<String> nodes = new LinkedHashSet<>();
    private final ArrayDeque<Message> pending = new ArrayDeque<>();
    /** What was handed to the Data Layer, in order. */
    public final List<Message> outbox = new ArrayList<>();
    /** What sends a message to one node right away (the Data Layer's message client). */
    public final kotlin.Lazy delegate = kotlin.LazyKt.lazy(() -> new SenderDelegate(this));

    /** One message to one node. */
    public static final class Message {
        public final String nodeId;
        public final String path;
        public final byte[] data;

        public Message(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId;
            this.path = path;
            this.data = data;
        }
    }

    /** Queues a message for every peer and delivers what can be delivered now. */
    public void send(String path, byte[] data) {
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.pollFirst();
            }
            pending.addLast(new Message(null, path, data));
        }
        send();
    }

    /** Delivers the queued messages to the known peers; without a peer they stay queued. */
    public void send() {
        synchronized (pending) {
            if (nodes.isEmpty()) {
                return;
            }
            Message message;
            while ((message = pending.pollFirst()) != null) {
                for (String node : nodes) {
                    synchronized (outbox) {
                        outbox.add(new Message(node, message.path, message.data));
                    }
                    if (Logger.enabled) {
                        Logger.debug(TAG, "sendMessage(" + node + " " + message.path + ", " + message.data.length + " bytes)");
                    }
                }
            }
        }
    }

    /** Delivers what waits for the peers now (the "send update" button); nothing without a running sender. */
    public static void update() {
        MessageSender sender = instance;
        if (sender != null) {
            sender.send();
        }
    }

    public static final class Companion {
        /** Sends through the running sender; without one the message is dropped. */
        public void sendMessage(String path, byte[] data) {
            MessageSender sender = instance;
            if (sender == null) {
                Logger.warn(TAG, "no sender for " + path);
                return;
            }
            sender.send(path, data);
        }

        /** Sends through the running sender; false when there is none and the message is dropped. */
        public boolean send(String path, byte[] data) {
            MessageSender sender = instance;
            if (sender == null) {
                return false;
            }
            sender.send(path, data);
            return true;
        }

        /** Sends through the running sender; true only when a peer node takes the message now. */
        public boolean trySend(String path, byte[] data) {
            MessageSender sender = instance;
            if (sender == null) {
                return false;
            }
            boolean peer;
            synchronized (sender.pending) {
                peer = !sender.nodes.isEmpty();
            }
            sender.send(path, data);
            return peer;
        }
    }
}
