package unnamed;

/**
 * Extends HostNode with access to a text layout result, style and line data, plus focus, selection
 * and relayout requests.
 */
public interface LayoutHost extends HostNode {
    int getLineCount();

    void clearFocus();

    StyleSnapshot getTextStyle();

    void setSelection(TraversalAction action);

    CanvasLayoutNodeWrapper getLayoutResult();

    LayoutHost getParent();

    void invalidateLayout();

    void requestLayout();

    PassState lineState();

    void relayout();
}
