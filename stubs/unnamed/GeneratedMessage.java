// Stand-in for protobuf-lite's GeneratedMessageLite (renamed internal): a generated message that answers dynamicMethod and registers its default instance.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage extends LiteBase {
    /** The fields read that this message does not know; null when there are none. */
    public UnknownFieldSet unknownFields;
    /** Default instances by message class, as registered from each message's static initializer. */
    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /**
     * The generated per-message switch; method is the MethodToInvoke ordinal plus one
     * (4 new mutable instance, 5 new builder, 6 default instance, 7 parser).
     */
    public abstract Object dynamicMethod(int method);

    /** The registered default instance of a message class, or null when none has registered. */
    public static GeneratedMessage defaultInstanceOf(Class<?> messageClass) {
        return DEFAULT_INSTANCES.get(messageClass);
    }

    public static void registerDefaultInstance(Class<?> messageClass, GeneratedMessage defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    /** The size of this message's wire form, as the schema writes it. */
    public int getSerializedSize(StoreSchema schema) {
        return schema.getSerializedSize(this);
    }

    /** Calls an accessor of a message by reflection; what the accessor throws is rethrown unchecked. */
    public static Object invokeOrDie(Method method, Object object, Object... args) {
        try {
            return method.invoke(object, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }
}
