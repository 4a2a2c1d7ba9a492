/*
 * Message type with a single long field, built on the GeneratedMessage base. The base drives it
 * through dynamicMethod, which returns the field description, fresh instances, builders, the
 * shared default instance or a lazily made parser. The default instance is registered with the
 * base class once, when the class is initialized.
 */
package unnamed;

public final class EpochTimestamp extends GeneratedMessage {
    /**
     * Field number 1 identifies epochSeconds_ in the message info built in dynamicMethod.
     */
    public static final int EPOCH_SECONDS_FIELD_NUMBER = 1;
    /**
     * Volatile so that, under double-checked locking, other threads see a parser only after it is
     * fully constructed.
     */
    private static volatile MessageParser PARSER;
    /**
     * Declared before the static block, so it is already non-null when that block registers it.
     */
    private static final EpochTimestamp DEFAULT_INSTANCE = new EpochTimestamp();
    private long epochSeconds_;

    public final long getEpochSeconds() {
        // Nothing in this class assigns the field, so the default instance reports 0.
        return this.epochSeconds_;
    }

    @Override
    public final Object dynamicMethod(int operation) {
        // The case numbers refer to the value returned by Helpers.checkedDecrement, not to the raw
        // operation.
        switch (Helpers.checkedDecrement(operation)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The object array names epochSeconds_ as the one field the message info
                // describes.
                return new RawMessageInfo(EpochTimestamp.DEFAULT_INSTANCE, "", new Object[]{"epochSeconds_"});
            }
            case 3: {
                return new EpochTimestamp();
            }
            case 4: {
                // Builders start from the shared default instance.
                return new LiteMessageBuilder(EpochTimestamp.DEFAULT_INSTANCE);
            }
            case 5: {
                return EpochTimestamp.DEFAULT_INSTANCE;
            }
            case 6: {
                // lazily created parser, double-checked under the class lock
                MessageParser parser = EpochTimestamp.PARSER;
                if(parser == null) {
                    MessageParser created;
                    synchronized(EpochTimestamp.class) {
                        created = EpochTimestamp.PARSER;
                        if(created == null) {
                            created = new DefaultParser();
                            EpochTimestamp.PARSER = created;
                        }
                    }

                    // Returns the parser read under the lock, which may have been made by another
                    // thread.
                    return created;
                }

                return parser;
            }
            default: {
                // Any other operation goes to throwUnsupported, and the null after it is returned
                // only if that call returns normally.
                ArgumentUtils.throwUnsupported();
                return null;
            }
        }
    }

    public static EpochTimestamp getDefaultInstance() {
        return EpochTimestamp.DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessage.registerDefaultInstance(EpochTimestamp.class, EpochTimestamp.DEFAULT_INSTANCE);
    }
}
