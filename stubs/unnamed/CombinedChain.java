// Stand-in for Jetpack Compose's CombinedModifier (renamed internal): two modifiers chained, outer first.
package unnamed;

public final class CombinedChain implements Chainable {
    public final Chainable outer;
    public final Chainable inner;

    public CombinedChain(Chainable outer, Chainable inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Action operation, Object initial) {
        return inner.foldIn(operation, outer.foldIn(operation, initial));
    }

    @Override
    public boolean all(ComposeLambda2 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedChain && ((CombinedChain) other).outer.equals(outer)
                && ((CombinedChain) other).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        foldIn((acc, element) -> {
            if (sb.length() > 1) sb.append(", ");
            sb.append(element);
            return null;
        }, null);
        return sb.append(']').toString();
    }
}
