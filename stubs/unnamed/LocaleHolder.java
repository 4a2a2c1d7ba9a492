// Stand-in for Jetpack Compose's AnnotatedString StringAnnotation (renamed internal): a plain string annotation over a range of text.
package unnamed;

public final class LocaleHolder {
    public final String value;

    public LocaleHolder(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleHolder && java.util.Objects.equals(((LocaleHolder) other).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "LocaleHolder(value=" + value + ')';
    }
}
