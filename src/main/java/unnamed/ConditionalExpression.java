/*
 * Holds a message with three optional submessage fields: a condition (field 1) and the values to
 * use when it is true (field 2) or false (field 3). Presence is tracked in bitField0_, one bit per
 * field, separately from the stored references. Each getter returns the type's default instance
 * instead of null when its field is missing. dynamicMethod serves the GeneratedMessage base class
 * with the default instance, new instances, builders, the field layout and a lazily created
 * parser.
 */
package unnamed;

public final class ConditionalExpression extends GeneratedMessage {
    public static final int CONDITION_FIELD_NUMBER = 1;
    private static final ConditionalExpression DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int VALUE_IF_FALSE_FIELD_NUMBER = 3;
    public static final int VALUE_IF_TRUE_FIELD_NUMBER = 2;
    /**
     * Bit 1 marks condition, 2 marks valueIfTrue and 4 marks valueIfFalse. The has* methods test
     * these bits, not the references.
     */
    private int bitField0_;
    private Expression condition_;
    private ExpressionValue valueIfFalse_;
    private ExpressionValue valueIfTrue_;

    static {
        // Created and registered once when the class loads, so getDefaultInstance and case 5
        // always hand out this same object.
        DEFAULT_INSTANCE = new ConditionalExpression();
        GeneratedMessage.registerDefaultInstance(ConditionalExpression.class, DEFAULT_INSTANCE);
    }

    public final boolean hasCondition() {
        int bits = this.bitField0_;
        boolean present = true;
        if ((bits & 1) == 0) {
            present = false;
        }
        return present;
    }

    public final Expression getCondition() {
        Expression expression = this.condition_;

        if (expression == null) {
            return Expression.getDefaultInstance();
        } else {
            return expression;
        }
    }

    public final boolean hasValueIfTrue() {
        return (this.bitField0_ & 2) != 0;
    }

    public final ExpressionValue getValueIfTrue() {
        ExpressionValue expressionValue = this.valueIfTrue_;

        if (expressionValue == null) {
            return ExpressionValue.getDefaultInstance();
        } else {
            return expressionValue;
        }
    }

    public final boolean hasValueIfFalse() {
        return (this.bitField0_ & 4) != 0;
    }

    public final ExpressionValue getValueIfFalse() {
        ExpressionValue expressionValue = this.valueIfFalse_;
        if (expressionValue == null) {
            expressionValue = ExpressionValue.getDefaultInstance();
        }
        return expressionValue;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (Helpers.checkedDecrement(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lists the presence bitfield first, then the field names in the order of their
                // field numbers 1, 2 and 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "condition_", "valueIfTrue_", "valueIfFalse_"});
            case 3:
                return new ConditionalExpression();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Uses double-checked locking. The volatile PARSER field makes a parser published
                // inside the lock visible to threads that skip the lock, and the second read
                // inside the lock stops two threads from both creating one.
                MessageParser parser = PARSER;
                if (parser == null) {

                    synchronized (ConditionalExpression.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }

                    }

                }
                return parser;
            default:
                // Any other selector is handed to throwUnreachable; the null return is reached
                // only if that call comes back.
                ArgumentUtils.throwUnreachable();
                return null;
        }
    }

    public static ConditionalExpression getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
