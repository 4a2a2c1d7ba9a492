// Stand-in for Jetpack Compose's ColumnMeasurePolicy (renamed internal): a column's vertical arrangement and horizontal alignment, remembered per pair; nothing is measured here.
package unnamed;

public final class CacheEntry2 {
    public final ColorKey verticalArrangement;
    public final ColorScheme horizontalAlignment;

    public CacheEntry2(ColorKey verticalArrangement, ColorScheme horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheEntry2)) return false;
        CacheEntry2 that = (CacheEntry2) other;
        return verticalArrangement.equals(that.verticalArrangement) && horizontalAlignment.equals(that.horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return verticalArrangement.hashCode() * 31 + horizontalAlignment.hashCode();
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment=" + horizontalAlignment + ')';
    }
}
