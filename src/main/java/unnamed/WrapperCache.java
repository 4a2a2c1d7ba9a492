/*
 * Supplies the RowMeasurePolicy for an arrangement and alignment inside a composition: the default
 * pair always gets the shared DEFAULT instance, and any other pair is remembered in the composer
 * and rebuilt only when an argument changes or nothing is remembered yet.
 */
package unnamed;

public abstract class WrapperCache {
    public static final RowMeasurePolicy DEFAULT = new RowMeasurePolicy(LayoutDefaults.rowArrangement, LayoutDefaults.rowAlignment);

    public static final RowMeasurePolicy rememberRowMeasurePolicy(Arrangement horizontalAlignment, Alignment verticalAlignment, Composer2 composerHolder, int changed) {
        if (horizontalAlignment.equals(LayoutDefaults.rowArrangement) && verticalAlignment.equals(LayoutDefaults.rowAlignment)) {
            composerHolder.startGroup(-1073830487);
            composerHolder.endGroup(false);
            return DEFAULT;
        }
        composerHolder.startGroup(-1073779616);
        // Each argument has a field in changed (bits 1-3, then bits 4-6); value 4 in that field
        // means changed and 2 unchanged without asking the composer, while other values compare
        // through composer.changed, so for changed 0 both arguments are compared.
        boolean horizontalChanged = (((changed & 14) ^ 6) > 4 && composerHolder.changed(horizontalAlignment)) || (changed & 6) == 4;
        boolean verticalChanged = (((changed & 112) ^ 48) > 32 && composerHolder.changed(verticalAlignment)) || (changed & 48) == 32;
        Object remembered = composerHolder.rememberedValue();
        if (horizontalChanged || verticalChanged || remembered == Composer2.EMPTY) {
            remembered = new RowMeasurePolicy(horizontalAlignment, verticalAlignment);
            composerHolder.updateRememberedValue(remembered);
        }
        RowMeasurePolicy policy = (RowMeasurePolicy) remembered;
        composerHolder.endGroup(false);
        return policy;
    }
}
