/*
 * Default insets behaviour reached through an InsetsSnapshot's impl field: getters report no
 * insets, no cutout and no bounding rects, setters and view hooks do nothing, and the consume
 * methods hand back the wrapped snapshot unchanged. CONSUMED is a shared snapshot built once for
 * the running SDK level with cutout, stable and system window insets consumed, and inset returns
 * it for any amounts.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsHolder {
    public static final InsetsSnapshot CONSUMED;
    public final InsetsSnapshot insets;

    static {
        int i = Build.VERSION.SDK_INT;
        // Picks the builder for the highest level at or below the running one, so SDK 33 uses
        // InsetsBuilderApi31 and anything below 29 the legacy builder; each consume runs on the
        // impl of the snapshot returned by the previous step.
        CONSUMED = (i >= 36 ? new InsetsBuilderApi36() : i >= 35 ? new InsetsBuilderApi35() : i >= 34 ? new InsetsBuilderApi34() : i >= 31 ? new InsetsBuilderApi31() : i >= 30 ? new InsetsBuilderApi30() : i >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderLegacy()).build().impl.consumeCutout().impl.consumeStable().impl.consumeSystemWindow();
    }

    public WindowInsetsHolder(InsetsSnapshot insets) {
        this.insets = insets;
    }

    public void setMaxBoundingRects(Rect[][] rects) {
    }

    public InsetsSnapshot consumeCutout() {
        return this.insets;
    }

    public InsetsSnapshot consumeStable() {
        return this.insets;
    }

    public InsetsSnapshot consumeSystemWindow() {
        return this.insets;
    }

    public void attachRootView(View view) {
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsHolder)) {
            return false;
        }
        WindowInsetsHolder windowInsetsHolder = (WindowInsetsHolder) o;
        // Compares the same five properties that hashCode hashes, keeping equal holders' hash
        // codes equal; subclass overrides of these getters take part in both.
        return isRound() == windowInsetsHolder.isRound() && isConsumed() == windowInsetsHolder.isConsumed() && Objects.equals(getSystemWindowInsets(), windowInsetsHolder.getSystemWindowInsets()) && Objects.equals(getStableInsets(), windowInsetsHolder.getStableInsets()) && Objects.equals(getCutout(), windowInsetsHolder.getCutout());
    }

    public List<Rect> getMaxBoundingRects(int type) {
        return Collections.EMPTY_LIST;
    }

    public CutoutInfo getCutout() {
        return null;
    }

    public InsetValues getInsets(int type) {
        return InsetValues.NONE;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getSystemWindowInsets(), getStableInsets(), getCutout()});
    }

    public InsetValues getMaxInsets(int type) {
        // Bit 8 of type goes to throwIllegalArgument whatever other bits are set: type 9 throws,
        // type 1 gets NONE.
        if ((type & 8) == 0) {
            return InsetValues.NONE;
        }
        ArgumentUtils.throwIllegalArgument("Unable to query the maximum insets for IME");
        return null;
    }

    public InsetValues getMandatoryGestureInsets() {
        // Mandatory gesture, gesture and tappable insets all default to the system window insets,
        // so an override of getSystemWindowInsets changes all four.
        return getSystemWindowInsets();
    }

    public InsetValues getStableInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetValues getSystemWindowInsets() {
        return InsetValues.NONE;
    }

    public InsetValues getTappableInsets() {
        return getSystemWindowInsets();
    }

    public void updateRootView(View view) {
    }

    public void reset() {
    }

    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int types) {
        return true;
    }

    public void setCutout(CutoutInfo displayCutout) {
    }

    public void setTypeInsets(InsetValues[] typeInsetsMap) {
    }

    public void setRootInsets(InsetsSnapshot statusInsets) {
    }

    public void setSystemBarsInsets(InsetValues systemBarsInsets) {
    }

    public void setVisibilityMap(int typeVisibilityMap) {
    }

    public void setBoundingRects(Rect[][] insetCorners) {
    }

    /** Whether two impls were given the same system bars insets (null for none). */
    public static boolean sameInsets(InsetValues a, InsetValues b) {
        return Objects.equals(a, b);
    }
}
