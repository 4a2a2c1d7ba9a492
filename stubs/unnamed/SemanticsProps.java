// Stand-in for Jetpack Compose's SemanticsProperties (renamed internal): the keys of semantics properties that callers read.
package unnamed;

public final class SemanticsProps {
    /** Whether the node shows its text substitution (translated text); absent when it has none. */
    public static final SemanticsKey SHOWS_TRANSLATION = new SemanticsKey("IsShowingTextSubstitution");
    /** TraversalIndex: a Float that orders siblings for accessibility traversal (0 when unset). */
    public static final SemanticsKey TRAVERSAL_INDEX = new SemanticsKey("TraversalIndex");

    /** ContentDescription: the List of String descriptions of the node. */
    public static final SemanticsKey CONTENT_DESCRIPTION = new SemanticsKey("ContentDescription");
    /** StateDescription: a String describing the node's state. */
    public static final SemanticsKey STATE_DESCRIPTION = new SemanticsKey("StateDescription");
    /** ProgressBarRangeInfo: the current value and range of a progress indicator. */
    /** The progress (a Float) a progress indicator shows. */
    public static final SemanticsKey progress = new SemanticsKey("Progress");
    public static final SemanticsKey PROGRESS_BAR_RANGE_INFO = new SemanticsKey("ProgressBarRangeInfo");
    /** Role: the kind of control (button, checkbox, switch, radio button, tab, image...). */
    public static final SemanticsKey ROLE = new SemanticsKey("Role");
    /** Selected: a Boolean, whether the node is selected. */
    public static final SemanticsKey SELECTED = new SemanticsKey("Selected");
    /** ToggleableState: the ToggleState of a checkbox-like control. */
    public static final SemanticsKey TOGGLEABLE_STATE = new SemanticsKey("ToggleableState");
    /** EditableText: the text of a text field. */
    public static final SemanticsKey EDITABLE_TEXT = new SemanticsKey("EditableText");
    /** Text: the List of texts the node shows. */
    public static final SemanticsKey TEXT = new SemanticsKey("Text");
    /** InvisibleToUser: set on a node hidden from the user (Unit). */
    public static final SemanticsKey HIDDEN = new SemanticsKey("InvisibleToUser");
    /** VerticalScrollAxisRange: the ScrollValue (value and maximum) of a vertically scrollable node. */
    public static final SemanticsKey SCROLL_VALUE = new SemanticsKey("VerticalScrollAxisRange");

    /** Disabled: set (Unit) on a node that is not enabled. */
    public static final SemanticsKey disabled = new SemanticsKey("Disabled");
    /** Focused: a Boolean, whether the node has input focus. */
    public static final SemanticsKey focused = new SemanticsKey("Focused");
    /** Password: set (Unit) on a text field that holds a password. */
    public static final SemanticsKey password = new SemanticsKey("Password");
    /** MaxTextLength: the Int maximum length of a text field's text. */
    public static final SemanticsKey maxTextLength = new SemanticsKey("MaxTextLength");
    /** IsSensitiveData: a Boolean, whether the node shows sensitive data. */
    public static final SemanticsKey sensitiveData = new SemanticsKey("IsSensitiveData");
    /** ContentType: the autofill content type of the node. */
    public static final SemanticsKey contentType = new SemanticsKey("ContentType");
    /** ContentDataType: the autofill data type (text, list, toggle, date) of the node. */
    public static final SemanticsKey contentDataType = new SemanticsKey("ContentDataType");
    /** FillableData: the value autofill can fill into the node. */
    public static final SemanticsKey fillableData = new SemanticsKey("FillableData");

    /** The key MiscUtils.isFlagSet looks for (its presence alone counts). */
    public static final SemanticsKey FLAGS = new SemanticsKey("FLAGS");

    private SemanticsProps() {
    }
}
