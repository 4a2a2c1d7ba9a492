// Stand-in for Compose foundation's list modifier elements (renamed internals: lazyLayoutSemantics, scrollingContainer, the list's drag handling): an element that holds its name and arguments, so a node's modifier shows what was applied; nothing measures, draws or scrolls through it.
package unnamed;

import java.util.Arrays;

public final class HeldModifier implements Chainable {
    public final String name;
    public final Object[] values;

    public HeldModifier(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public Object foldIn(Action operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public boolean all(ComposeLambda2 predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
