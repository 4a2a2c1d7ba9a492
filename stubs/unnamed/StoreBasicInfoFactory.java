// Stand-in for protobuf-lite's GeneratedMessageInfoFactory and the schema factory's empty factory (renamed internal, R8-merged by kind): where a message class's schema info comes from. One copy serves the DataStore and Wear ProtoLayout protobufs.
package unnamed;

public final class StoreBasicInfoFactory implements ClassResolver {
    /** Kind 0: the info that generated messages build for themselves. */
    public static final StoreBasicInfoFactory DEFAULT = new StoreBasicInfoFactory(0);

    /** 0 reads generated messages; 1 supports no class. */
    public final int kind;

    public StoreBasicInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean has(Class clazz) {
        return kind == 0 && GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo provide(Class clazz) {
        if (kind != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }
        GeneratedMessage defaultInstance = GeneratedMessage.defaultInstanceOf(clazz);
        if (defaultInstance == null) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName());
        }
        // 3 is BUILD_MESSAGE_INFO (the MethodToInvoke ordinal plus one).
        return (MessageInfo) defaultInstance.dynamicMethod(3);
    }
}
