// Stand-in for Jetpack Compose's Dp as a shared dimension value (renamed internal): a size in dp.
package unnamed;

public final class SharedStyle {
    public final float value;

    public SharedStyle(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
