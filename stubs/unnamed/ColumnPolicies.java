// Stand-in for Jetpack Compose's columnMeasurePolicy / rememberColumnMeasurePolicy (renamed internal): the measure policy of a Column, the default one shared, any other remembered per call site.
package unnamed;

public final class ColumnPolicies {
    public static final ColumnPolicy DEFAULT = new ColumnPolicy(LayoutDefaults.columnArrangement, LayoutDefaults.columnAlignment);

    private ColumnPolicies() {
    }

    public static ColumnPolicy columnMeasurePolicy(ColorKey verticalArrangement, HorizontalAligner horizontalAlignment, Composer2 composer, int changed) {
        if (verticalArrangement.equals(LayoutDefaults.columnArrangement) && horizontalAlignment.equals(LayoutDefaults.columnAlignment)) {
            composer.startGroup(-1000);
            composer.endGroup(false);
            return DEFAULT;
        }
        composer.startGroup(-1001);
        boolean changedInputs = composer.changed(verticalArrangement) | composer.changed(horizontalAlignment);
        Object remembered = composer.rememberedValue();
        if (changedInputs || remembered == Composer2.EMPTY) {
            remembered = new ColumnPolicy(verticalArrangement, horizontalAlignment);
            composer.updateRememberedValue(remembered);
        }
        composer.endGroup(false);
        return (ColumnPolicy) remembered;
    }

    public static ColumnPolicy columnPolicy(ColorKey verticalArrangement, HorizontalAligner horizontalAlignment, Composer2 composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
