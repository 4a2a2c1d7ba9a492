package unnamed;

/**
 * The native glucose mirror's store (the Ottai driver's ResourceHolder: kind 2 its primary store of
 * live readings, kind 1 its store of history points; AppHelpers.createCodec's codecs). The mirror's
 * data format is not stated in the project, so storing answers "not available".
 */
public class Codec implements PrimaryStore, MirrorStore {
    public final int kind;

    public Codec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object storeReading(long timeSec, float value, float temperatureC, String address) {
        throw new UnsupportedOperationException("not available: the native glucose mirror's data format");
    }

    @Override
    public Number storePoints(long[] times, float[] values, float[] raws, String sensorId) {
        throw new UnsupportedOperationException("not available: the native glucose mirror's data format");
    }
}
