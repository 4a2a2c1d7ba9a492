package unnamed;

/** The codec AppHelpers.createCodec picks for selector 1 (a Codec of kind 1). */
public final class SecondaryCodec extends Codec {
    public SecondaryCodec() {
        super(1);
    }
}
