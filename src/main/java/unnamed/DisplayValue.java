package unnamed;

/** A glucose value as shown on screen: the number and its text. */
public final class DisplayValue {
    public final float value;
    public final String text;

    public DisplayValue(float value, String text) {
        this.value = value;
        this.text = text;
    }
}
