package unnamed;

/**
 * Holds a single state value whose reference is fixed at construction.
 */
public final class StateWrapper {
  public final StateValue state;

  public StateWrapper(StateValue state) {
    this.state = state;
  }
}
