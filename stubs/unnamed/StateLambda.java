// Stand-in for what Compose lazy-layout effects return for a captured state (renamed internal, kind picks which: 0 an item's state, 2 the layout's): it holds the state; no member of it is called here.
package unnamed;

public final class StateLambda {
    public final int kind;
    public final Object state;

    public StateLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
