// Stand-in for Compose's SemanticsPropertyKey (renamed internal): a named key of a semantics property, compared by identity.
package unnamed;

public class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
