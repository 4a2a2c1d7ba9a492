// Stand-in for AndroidX protolayout's FixedInt32 proto message (renamed internal): a fixed int value (field 1).
package unnamed;

public final class FixedInt32Proto extends GeneratedMessage {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final FixedInt32Proto DEFAULT_INSTANCE = new FixedInt32Proto();
    private static volatile MessageParser PARSER;
    private int value_;

    static {
        GeneratedMessage.registerDefaultInstance(FixedInt32Proto.class, DEFAULT_INSTANCE);
    }

    public static FixedInt32Proto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getValue() {
        return value_;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case 3:
                return new FixedInt32Proto();
            case 4:
                // Returns a plain LiteMessageBuilder here, whereas generated protobuf-lite code
                // returns the message's own Builder subclass with typed setters.
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FixedInt32Proto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
