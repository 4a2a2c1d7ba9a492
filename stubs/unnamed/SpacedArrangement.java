// Stand-in for Jetpack Compose's Arrangement.SpacedAligned (renamed internal): children one after another with a fixed gap (in dp), the whole group placed in the free space by an aligner; mirrored right to left when asked; in a row or a column.
package unnamed;

public final class SpacedArrangement implements Arrangement, ColorKey {
    public final float space;
    public final boolean rtlMirror;
    public final HorizontalAligner alignment;

    public SpacedArrangement(float space, boolean rtlMirror, HorizontalAligner alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public void arrange(IntrinsicMeasureScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int gap = Math.round(space * density.getDensity());
        boolean reversed = rtlMirror && layoutDirection == LayoutDirection.Rtl;
        int next = 0;
        int lastGap = 0;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            // A child that no longer fits is pulled back so that it ends at totalSize; the gap after it shrinks to what is left.
            int start = Math.min(next, totalSize - sizes[i]);
            outPositions[i] = start;
            lastGap = Math.min(gap, totalSize - start - sizes[i]);
            next = start + sizes[i] + lastGap;
        }
        int used = next - lastGap;
        if (alignment != null && used < totalSize) {
            int shift = alignment.computeMirroredOffset(totalSize - used, layoutDirection);
            for (int i = 0; i < outPositions.length; i++) {
                outPositions[i] += shift;
            }
        }
    }

    /** In a column (Arrangement.Vertical): top to bottom, never mirrored. */
    @Override
    public void arrange(IntrinsicMeasureScope density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public float spacing() {
        return space;
    }
}
