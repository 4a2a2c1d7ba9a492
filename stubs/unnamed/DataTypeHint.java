// Stand-in for Jetpack Compose's ContentDataType (renamed internal): the kind of data a node takes for autofill, as an android.view.View autofill type.
package unnamed;

public final class DataTypeHint {
    public final int value;

    public DataTypeHint(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DataTypeHint && ((DataTypeHint) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
