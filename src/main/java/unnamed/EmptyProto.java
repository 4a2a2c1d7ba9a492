package unnamed;

public final class EmptyProto extends GeneratedMessage {
    public static final int defaultValue = 0;
    private static final EmptyProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        EmptyProto emptyProto = new EmptyProto();
        DEFAULT_INSTANCE = emptyProto;
        GeneratedMessage.registerDefaultInstance(EmptyProto.class, emptyProto);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (Helpers.checkedDecrement(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyProto();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {

                    synchronized (EmptyProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }

                }
                return parser;
            default:
                ArgumentUtils.throwUnreachable();
                return null;
        }
    }
}
