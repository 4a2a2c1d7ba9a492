package unnamed;

/**
 * What FunctionSwitch kind 1 makes for a string key (a map's computeIfAbsent value): a second class
 * that the first commit also called ValueHolder, which here is Compose's State. The project states
 * no member of it, and nothing constructs FunctionSwitch kind 1.
 */
public final class KeyedHolder {
}
