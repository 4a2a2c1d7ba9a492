package unnamed;

/**
 * Generated message holding an EpochTimestamp instant as field 1 and a zone id string as field 2.
 * A shared default instance is registered when the class loads. dynamicMethod answers the
 * framework's requests for field metadata, new instances, builders, the default instance and a
 * parser. bitField0_ records whether instant was set.
 */
public final class ZoneInstantMessage extends GeneratedMessage {
    private static final ZoneInstantMessage DEFAULT_INSTANCE = new ZoneInstantMessage();
    public static final int INSTANT_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    public static final int ZONE_ID_FIELD_NUMBER = 2;
    private int bitField0_;
    private EpochTimestamp instant_;
    private String zoneId_ = "";

    static {
        GeneratedMessage.registerDefaultInstance(ZoneInstantMessage.class, DEFAULT_INSTANCE);
    }

    public static ZoneInstantMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final EpochTimestamp getInstant() {
        EpochTimestamp instant = this.instant_;
        // Never returns null: an unset instant reads as EpochTimestamp's default instance.
        return instant == null ? EpochTimestamp.getDefaultInstance() : instant;
    }

    public final String getZoneId() {
        return this.zoneId_;
    }

    public final boolean hasInstant() {
        // Bit 0 of bitField0_ marks instant as present.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (Helpers.checkedDecrement(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the three fields by name, in declaration order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "instant_", "zoneId_"});
            case 3:
                return new ZoneInstantMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one parser shared by all callers. The volatile read skips locking
                // once the parser exists, and the re-check under the class lock stops two threads
                // from each creating one.
                MessageParser current = PARSER;
                if (current == null) {
                    MessageParser parser;
                    synchronized (ZoneInstantMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultParser created = new DefaultParser();
                            PARSER = created;
                            parser = created;
                        }
                    }
                    return parser;
                }
                return current;
            default:
                ArgumentUtils.throwUnsupported();
                return null;
        }
    }
}
