package unnamed;

/** Decides whether a subscriber wants a value, and with which priority. */
public interface EventFilter {
    boolean matches(Object value);

    int getPriority();
}
