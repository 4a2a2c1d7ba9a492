/*
 * A message type with two optional submessages, an input and an animation spec, whose presence is
 * tracked in one bit field. The static block builds one default instance and registers it. The
 * getters fall back to the submessages' default instances when a field is unset, so they never
 * return null. dynamicMethod answers requests by index with the initialized flag, the field
 * layout, a new instance or builder, the default instance, or a shared parser that is created
 * lazily.
 */
package unnamed;

public final class AnimationInputMessage extends GeneratedMessage {
    public static final int ANIMATION_SPEC_FIELD_NUMBER = 3;
    public static final int INPUT_FIELD_NUMBER = 1;
    private static final AnimationInputMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Bit 1 marks input as set and bit 2 marks the animation spec as set; the has-methods read
     * these bits and never test the fields for null.
     */
    private int bitField0_;
    private AnimationSpec animationSpec_;
    private InputMessage input_;

    public static AnimationInputMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        AnimationInputMessage defaultInstance = new AnimationInputMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(AnimationInputMessage.class, defaultInstance);
    }

    public final boolean hasInput() {
        return (bitField0_ & 1) != 0;
    }

    public final InputMessage getInput() {
        InputMessage inputMessage = input_;
        if (inputMessage == null) {
            inputMessage = InputMessage.getDefaultInstance();
        }
        return inputMessage;
    }

    public final boolean hasAnimationSpec() {
        return (bitField0_ & 2) != 0;
    }

    public final AnimationSpec getAnimationSpec() {
        AnimationSpec animationSpec = animationSpec_;
        if (animationSpec == null) {
            animationSpec = AnimationSpec.getDefaultInstance();
        }
        return animationSpec;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The index goes through Helpers.checkedDecrement before dispatch. Cases 0 to 6 are
        // served, and any other value goes to ArgumentUtils.throwUnsupported.
        switch (Helpers.checkedDecrement(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout pairs the default instance with the presence field followed by the
                // two submessage field names.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "input_", "animationSpec_"});
            case 3:
                return new AnimationInputMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids the lock once a parser exists,
                // and the second read under the class lock means only one DefaultParser is ever
                // published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AnimationInputMessage.class) {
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
