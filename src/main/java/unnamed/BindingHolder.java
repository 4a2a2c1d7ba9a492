package unnamed;

/**
 * The view binding of the watch face editor screen: the preview and the setting's checkbox, held
 * as the binding hands them out.
 */
public final class BindingHolder {
    public final Object preview;
    public final Object checkBox;

    public BindingHolder(Object preview, Object checkBox) {
        this.preview = preview;
        this.checkBox = checkBox;
    }
}
