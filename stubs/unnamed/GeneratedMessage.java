// Stand-in for protobuf-lite's GeneratedMessageLite (renamed internal): a generated message that answers dynamicMethod and registers its default instance.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage extends LiteBase {
    /** Default instances by message class, as registered from each message's static initializer. */
    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /**
     * The generated per-message switch; method is the MethodToInvoke ordinal plus one
     * (4 new mutable instance, 5 new builder, 6 default instance, 7 parser).
     */
    public abstract Object dynamicMethod(int method);

    public static void registerDefaultInstance(Class<?> messageClass, GeneratedMessage defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }
}
