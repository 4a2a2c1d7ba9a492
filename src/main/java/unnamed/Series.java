package unnamed;

/**
 * One series of values of the glucose statistics (StatisticsRecord holds seven). Nothing in the
 * sources reads its members; it holds the values it is given.
 */
public final class Series {
    public final double[] values;

    public Series(double[] values) {
        this.values = values;
    }
}
