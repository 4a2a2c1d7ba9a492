// Stand-in for Jetpack Compose's CustomAccessibilityAction (renamed internal): a label and the action run for it.
package unnamed;

public final class SemanticsEntry {
    public final String label;
    public final Object action;

    public SemanticsEntry(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public String toString() {
        return "CustomAccessibilityAction(label=" + label + ")";
    }
}
