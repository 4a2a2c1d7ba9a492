// Stand-in for a Compose input state (renamed internal): the input offered to an element's handleInput; callers only pass it.
package unnamed;

public class InputState {
}
