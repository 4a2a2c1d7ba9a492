// Stand-in for Jetpack Compose's RememberObserverHolder (renamed internal): a remembered value that is told when it leaves the composition.
package unnamed;

public class Reference2 {
    /** The remembered value (a ScopeObserver when it wants to be told). */
    public Object value;

    public Reference2(Object value) {
        this.value = value;
    }
}
