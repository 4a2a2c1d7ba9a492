// Stand-in for Jetpack Compose's RememberObserverHolder (renamed internal): a remembered value that is told when it leaves the composition.
package unnamed;

public class Reference2 {
    public Object wrapped;
    public SlotMarker after;

    public Reference2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
