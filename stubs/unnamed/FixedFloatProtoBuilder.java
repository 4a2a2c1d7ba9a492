// Stand-in for the builder of AndroidX protolayout's FixedFloat proto (renamed internal): sets the value and source on the message it builds.
package unnamed;

public final class FixedFloatProtoBuilder extends LiteMessageBuilder {
    public FixedFloatProtoBuilder(FixedFloatProto defaultInstance) {
        super(defaultInstance);
    }

    /** Clears the value and source of the message being built. */
    public FixedFloatProtoBuilder clear() {
        ensureMutable();
        ((FixedFloatProto) instance).clear();
        return this;
    }

    public FixedFloatProtoBuilder setSource(Object source) {
        ensureMutable();
        ((FixedFloatProto) instance).setSource(source);
        return this;
    }
}
