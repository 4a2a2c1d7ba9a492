package unnamed;

/**
 * Holds two strings set once in the constructor and never changed.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String s, String s2) {
        super();
        this.first = s;
        this.second = s2;
    }
}
