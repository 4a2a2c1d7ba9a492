// Stand-in for a library's merged lambda (renamed internal) that PlaceholderHolder keeps as the value of its shared state: it holds the kind it was made with.
package unnamed;

public final class StateInitializer {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }
}
