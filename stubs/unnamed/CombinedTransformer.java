// Stand-in for Kotlin's CombinedContext (renamed internal): a coroutine context of several elements.
package unnamed;

import java.io.Serializable;

/** A left context plus one element; an element of the same key on the right replaces the left one. */
public final class CombinedTransformer implements Transformer, Serializable {
    public final Transformer left;
    public final TransformerElement element;

    public CombinedTransformer(Transformer left, TransformerElement element) {
        this.left = left;
        this.element = element;
    }

    /** Adds every element of {@code right} to {@code left}, replacing elements of the same key. */
    public static Transformer plus(Transformer left, Transformer right) {
        if (right == EmptyCoroutineContext.INSTANCE || right == null) {
            return left;
        }
        return (Transformer) right.apply((acc, el) -> {
            TransformerElement element = (TransformerElement) el;
            Transformer removed = ((Transformer) acc).reverse(element.getKey());
            return removed == EmptyCoroutineContext.INSTANCE ? element : new CombinedTransformer(removed, element);
        }, left);
    }

    @Override
    public Transformer chain(Transformer transformer) {
        return plus(this, transformer);
    }

    @Override
    public TransformerElement resolve(TransformerKey key) {
        Transformer cur = this;
        while (true) {
            CombinedTransformer c = (CombinedTransformer) cur;
            TransformerElement found = c.element.resolve(key);
            if (found != null) {
                return found;
            }
            if (c.left instanceof CombinedTransformer) {
                cur = c.left;
            } else {
                return c.left.resolve(key);
            }
        }
    }

    @Override
    public Object apply(Action action, Object obj) {
        return action.invoke(left.apply(action, obj), element);
    }

    @Override
    public Transformer reverse(TransformerKey key) {
        if (element.resolve(key) != null) {
            return left;
        }
        Transformer newLeft = left.reverse(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedTransformer(newLeft, element);
    }

    @Override
    public String toString() {
        return "[" + apply((acc, el) -> ((String) acc).isEmpty() ? el.toString() : acc + ", " + el, "") + "]";
    }
}
