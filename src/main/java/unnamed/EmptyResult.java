/*
 * Input state element that holds no state: `createState` always throws `IllegalStateException` and
 * `handleInput` always returns false.
 */
package unnamed;

public final class EmptyResult extends InputStateElement {
    public static final EmptyResult INSTANCE = new EmptyResult();

    @Override
    public final Object createState() {
        throw new IllegalStateException("");
    }

    @Override
    public final boolean handleInput(InputState state) {
        return false;
    }
}
