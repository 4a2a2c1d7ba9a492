// Stand-in for Compose's scroll-semantics max-value lambda (renamed internal): with no captured state (kind 6) the scroll has no known end, so the maximum is unbounded.
package unnamed;

public final class ScrollFactory implements ColorList {
    public final int kind;

    public ScrollFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Float.POSITIVE_INFINITY;
    }
}
