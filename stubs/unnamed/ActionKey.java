// Stand-in for Jetpack Compose's SemanticsPropertyKey for an accessibility action (renamed internal): the action's name.
package unnamed;

public final class ActionKey {
    public final String name;

    public ActionKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
