package unnamed;

public final class ZoneInstantMessage extends lz0 {
    private static final ZoneInstantMessage DEFAULT_INSTANCE = new ZoneInstantMessage();
    public static final int INSTANT_FIELD_NUMBER = 1;
    private static volatile c92 PARSER = null;
    public static final int ZONE_ID_FIELD_NUMBER = 2;
    private int bitField0_;
    private InstantProto instant_;
    private String zoneId_ = "";

    static {
        lz0.l(ZoneInstantMessage.class, DEFAULT_INSTANCE);
    }

    public static ZoneInstantMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final InstantProto getInstant() {
        InstantProto instant = this.instant_;
        return instant == null ? InstantProto.getDefaultInstance() : instant;
    }

    public final String getZoneId() {
        return this.zoneId_;
    }

    public final boolean hasInstant() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Object d(int i) {
        switch (Helpers.checkedDecrement(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new pg2(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "instant_", "zoneId_"});
            case 3:
                return new ZoneInstantMessage();
            case 4:
                return new fe(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                c92 current = PARSER;
                if (current == null) {
                    c92 parser;
                    synchronized (ZoneInstantMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            jz0 created = new jz0();
                            PARSER = created;
                            parser = created;
                        }
                    }
                    return parser;
                }
                return current;
            default:
                yd1.v();
                return null;
        }
    }
}
