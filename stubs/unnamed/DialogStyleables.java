// Stand-in for AppCompat's R.styleable.AlertDialog (renamed internal): the alert dialog's layout attributes, in styleable order.
package unnamed;

public final class DialogStyleables {
    public static final int[] alertDialog = AppAttrs.styleable(android.R.attr.layout, "buttonIconDimen", "buttonPanelSideLayout",
            "listItemLayout", "listLayout", "multiChoiceItemLayout", "showTitle", "singleChoiceItemLayout");

    private DialogStyleables() {
    }
}
