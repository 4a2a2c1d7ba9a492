package unnamed;

/** Takes a checkbox's new state (a primitive boolean, so nothing is boxed). */
public interface BooleanConsumer {
    void accept(boolean value);
}
