// Stand-in for Jetpack Compose's CombinedClickableElement (renamed internal): the clickable modifier element (click and long-click actions, role, label, enabled); its node runs the actions when clicked.
package unnamed;

import java.util.Objects;

/**
 * Holds no double-click action, which Compose's CombinedClickableElement also carries.
 */
public final class ActionElement extends BaseState {
    public final Object onClick;
    public final Object onLongClick;
    public final Object indication;
    public final Object interactionSource;
    public final RoleValue role;
    public final String onClickLabel;
    public final boolean hapticFeedback;
    public final boolean enabled;

    public ActionElement(Object onClick, Object onLongClick, Object indication, Object interactionSource, RoleValue role,
            String onClickLabel, boolean hapticFeedback, boolean enabled) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.indication = indication;
        this.interactionSource = interactionSource;
        this.role = role;
        this.onClickLabel = onClickLabel;
        this.hapticFeedback = hapticFeedback;
        this.enabled = enabled;
    }

    @Override
    public BaseProvider create() {
        ClickNode node = new ClickNode();
        update(node);
        return node;
    }

    /**
     * Only repoints the node; Compose's node update also refreshes its input handling and
     * semantics.
     */
    @Override
    public void update(BaseProvider node) {
        ((ClickNode) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ActionElement)) return false;
        ActionElement that = (ActionElement) other;
        return Objects.equals(onClick, that.onClick) && Objects.equals(onLongClick, that.onLongClick)
                && Objects.equals(indication, that.indication) && Objects.equals(interactionSource, that.interactionSource)
                && Objects.equals(role, that.role) && Objects.equals(onClickLabel, that.onClickLabel)
                && hapticFeedback == that.hapticFeedback && enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hash(onClick, onLongClick, indication, interactionSource, role, onClickLabel, hapticFeedback, enabled);
    }

    /** The clickable node: a click (or long click) runs the element's action while it is enabled. */
    public static final class ClickNode extends BaseProvider {
        public ActionElement element;

        /** True when the click ran an action. */
        public boolean click() {
            // Runs the action directly; in Compose, clicks arrive as pointer or key input, not as
            // a call.
            return run(element.onClick);
        }

        public boolean longClick() {
            return run(element.onLongClick);
        }

        private boolean run(Object action) {
            if (!element.enabled || action == null) return false;
            if (action instanceof ColorList) {
                ((ColorList) action).invoke();
            } else {
                ((kotlin.jvm.functions.Function0) action).invoke();
            }
            return true;
        }
    }
}
