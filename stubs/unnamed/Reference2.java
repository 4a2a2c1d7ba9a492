// Stand-in for Jetpack Compose's RememberObserverHolder (renamed internal): a remembered value that is told when it leaves the composition.
package unnamed;

public class Reference2 {
    /** The remembered value (a ScopeObserver when it wants to be told). */
    public Object value;

    /** The anchor of the slot it was remembered after (-1: none). */
    public int after = -1;

    public Reference2(Object value) {
        this.value = value;
    }

    public Reference2(Object value, int after) {
        this.value = value;
        this.after = after;
    }
}
