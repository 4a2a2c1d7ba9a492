// Stand-in for AndroidX protolayout's FixedFloat proto message (renamed internal): a fixed float value (field 1) and the source it was given with (field 2).
package unnamed;

public final class FixedFloatProto extends GeneratedMessage {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final FixedFloatProto DEFAULT_INSTANCE = new FixedFloatProto();
    private static volatile MessageParser PARSER;
    private float value_;
    private Object source_;

    static {
        GeneratedMessage.registerDefaultInstance(FixedFloatProto.class, DEFAULT_INSTANCE);
    }

    public static FixedFloatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FixedFloatProtoBuilder newBuilder() {
        return new FixedFloatProtoBuilder(DEFAULT_INSTANCE);
    }

    public float getValue() {
        return value_;
    }

    public Object getSource() {
        return source_;
    }

    /**
     * Takes a FloatValue and copies its value here, where the generated message's setter takes a
     * plain float.
     */
    public void setValue(FloatValue value) {
        value_ = value.getValue();
    }

    void setSource(Object source) {
        source_ = source;
    }

    void clear() {
        value_ = 0.0f;
        source_ = null;
    }

    @Override
    public Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "source_"});
            case 3:
                return new FixedFloatProto();
            case 4:
                return new FixedFloatProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FixedFloatProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built with no arguments here, whereas generated protobuf-lite code
                            // builds a DefaultInstanceBasedParser from DEFAULT_INSTANCE.
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
