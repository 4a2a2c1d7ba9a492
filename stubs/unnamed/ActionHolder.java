// Stand-in for Jetpack Compose's semantics AccessibilityAction (renamed internal): a label and the function an accessibility service runs.
package unnamed;

public final class ActionHolder {
    public final String label;
    /** The function (a lambda of the action's arity, answering whether it was handled). */
    public final Object action;

    public ActionHolder(String label, Object action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActionHolder)) return false;
        ActionHolder that = (ActionHolder) other;
        return java.util.Objects.equals(label, that.label) && java.util.Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ')';
    }
}
