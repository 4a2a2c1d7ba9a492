package unnamed;

/** A source of glucose trends; while one is set (CgmHelpers.trendProvider), trend slopes come from the trend engine. */
public interface TrendProvider {
}
