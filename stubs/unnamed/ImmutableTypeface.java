// Stand-in for Jetpack Compose's TypefaceResult.Immutable (renamed internal): a typeface resolved once and for all.
package unnamed;

public final class ImmutableTypeface implements TypefaceState {
    public final Object value;

    public ImmutableTypeface(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
