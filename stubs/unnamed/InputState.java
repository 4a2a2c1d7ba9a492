// Stand-in for a Compose input state (renamed internal): the input offered to an element's handleInput.
package unnamed;

public class InputState {
    public Object value;

    public InputState(Object value) {
        this.value = value;
    }
}
