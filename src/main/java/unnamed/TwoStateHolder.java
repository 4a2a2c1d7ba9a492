/*
 * Keeps a fixed initial Binding and a mutable current one that starts equal to it.
 */
package unnamed;

public final class TwoStateHolder {

    public final Binding initial;

    public Binding current;

    public TwoStateHolder(Binding initial) {
        this.initial = initial;
        this.current = initial;
    }
}
