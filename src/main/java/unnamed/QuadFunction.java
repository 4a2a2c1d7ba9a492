package unnamed;

/**
 * Kotlin function value taking four untyped arguments and returning an untyped result.
 */
public interface QuadFunction extends kotlin.Function<Object> {
    Object apply(Object first, Object second, Object third, Object fourth);
}
