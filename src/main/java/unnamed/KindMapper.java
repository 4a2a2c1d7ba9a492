package unnamed;

/** The sensor key of a smoothed series when the caller gives none (kind 17): no item names a sensor, so the series is split by time gaps only. */
public final class KindMapper implements ItemMapper {
    public final int kind;

    public KindMapper(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public Object map(Object item) {
        return null;
    }
}
