package unnamed;

/** The codec AppHelpers.createCodec picks for every selector but 1 (a Codec of kind 0). */
public final class PlainCodec extends Codec {
    public PlainCodec() {
        super(0);
    }
}
