// Stand-in for a Compose element base (renamed internal): creates its node state and says whether it takes an input.
package unnamed;

public abstract class InputStateElement {
    /** Creates the state (node) this element stands for. */
    public abstract Object createState();

    /** Whether this element handles the given input; false means it is passed on. */
    public abstract boolean handleInput(InputState state);
}
