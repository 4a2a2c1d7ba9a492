// Stand-in for a library's content owner (renamed internal): whether its content is active now.
package unnamed;

public class OwnerState {
    public final MutableState2 active;

    public OwnerState(boolean active) {
        this.active = new MutableStateImpl(active);
    }
}
