package unnamed;

/**
 * Takes four untyped arguments and returns an untyped result.
 */
public interface QuadFunction extends BaseFunction {
    Object apply(Object first, Object second, Object third, Object fourth);
}
