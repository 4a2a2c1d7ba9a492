package unnamed;

/**
 * Single-method contract that supplies a SharedState entry.
 */
public interface EntryProvider {
  SharedState getEntry();
}
