// Stand-in for Jetpack Compose's RoundedCornerShape (renamed internal): a shape whose four corners are rounded by one radius in dp.
package unnamed;

public final class DpValue implements SwitchColors {
    public final float cornerRadiusDp;

    public DpValue(float cornerRadiusDp) {
        this.cornerRadiusDp = cornerRadiusDp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpValue && Float.compare(((DpValue) other).cornerRadiusDp, cornerRadiusDp) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(cornerRadiusDp);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + cornerRadiusDp + ".dp)";
    }
}
