// Stand-in for Jetpack Compose's SemanticsMatcher (renamed internal): a description and a test on a node's semantics configuration.
package unnamed;

public class SemanticsMatcher {
    public final String description;
    private final java.util.function.Predicate<Object> test;

    public SemanticsMatcher(String description, java.util.function.Predicate<Object> test) {
        this.description = description;
        this.test = test;
    }

    public boolean matches(Object config) {
        return test.test(config);
    }

    @Override
    public String toString() {
        return description;
    }
}
