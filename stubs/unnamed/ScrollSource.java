// Stand-in for Compose's scroll-semantics value lambda (renamed internal): the current scroll value, read from the holder the scroll writes it to.
package unnamed;

public final class ScrollSource implements ColorList {
    public final ResultHolder holder;
    public final int kind;

    public ScrollSource(ResultHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = holder.value;
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }
}
