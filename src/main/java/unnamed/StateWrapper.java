package unnamed;

/**
 * Holds a single state value whose reference is fixed at construction.
 */
public final class StateWrapper {
  public final StateSnapshot state;

  public StateWrapper(StateSnapshot state) {
    this.state = state;
  }
}
