// Stand-in for a library's text item (renamed internal): a text and a number shown with it; sanitized once a non-finite number has been replaced by NaN.
package unnamed;

public final class TextItem {
    public final String text;
    public final float value;
    public final boolean sanitized;

    public TextItem(String text, float value, boolean sanitized) {
        this.text = text;
        this.value = value;
        this.sanitized = sanitized;
    }
}
