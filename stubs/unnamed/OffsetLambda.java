// Stand-in for Jetpack Compose's slideInHorizontally/slideOutHorizontally offset lambdas (renamed internal, kind 0 in, 1 out): the slide offset for a full size, the caller's x offset of the width and 0 for y.
package unnamed;

public final class OffsetLambda implements ComposeLambda2 {
    /** The caller's offset: width -> x offset (Integer -> Integer). */
    public final ComposeLambda2 offset;
    public final int kind;

    public OffsetLambda(ComposeLambda2 offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }

    /** fullSize: an IntSize packed in a Long (width high 32 bits); answers an IntOffset packed the same way. */
    @Override
    public Object invoke(Object fullSize) {
        int width = (int) (((Long) fullSize) >> 32);
        int x = ((Number) offset.invoke(width)).intValue();
        return ((long) x) << 32;
    }
}
