/*
 * A message with a one-of slot that can hold a ZoneInstantMessage under case 1: innerCase_ records
 * which case is set, and inner_ holds the value. The getter returns the default ZoneInstantMessage
 * unless case 1 is set. dynamicMethod answers requests by index, including a shared parser that is
 * created lazily.
 */
package unnamed;

public final class InstantWrapperMessage extends GeneratedMessage {
    public static final int INSTANT_TO_ZONED_DATE_TIME_FIELD_NUMBER = 1;
    private static final InstantWrapperMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * 0 means nothing is set, and 1 means inner_ holds a ZoneInstantMessage.
     */
    private int innerCase_ = 0;
    private Object inner_;

    public static InstantWrapperMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        InstantWrapperMessage defaultInstance = new InstantWrapperMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(InstantWrapperMessage.class, defaultInstance);
    }

    public final boolean hasZonedDateTime() {
        return innerCase_ == 1;
    }

    public final ZoneInstantMessage getZonedDateTime() {
        if (innerCase_ == 1) {
            // The cast relies on case 1 always being paired with a ZoneInstantMessage in inner_.
            return (ZoneInstantMessage) inner_;
        }
        return ZoneInstantMessage.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (Helpers.checkedDecrement(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout lists the value field, then the case field, then the class that case
                // 1 holds.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"inner_", "innerCase_", ZoneInstantMessage.class});
            case 3:
                return new InstantWrapperMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field means only one DefaultParser is
                // ever published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (InstantWrapperMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ArgumentUtils.throwUnsupported();
                return null;
        }
    }
}
