/*
 * FloatProperty over the q field of a FocusRingDrawable, so property animators can read and drive
 * that value. Every write invalidates the drawable so that it redraws.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    public FocusRingAlphaProperty(String str) {
        super(str);
    }

    @Override
    public final Object get(Object obj) {
        // The float field is autoboxed to a Float here.
        return ((FocusRingDrawable) obj).q;
    }

    @Override
    public final void setValue(Object obj, float f) {
        FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
        focusRingDrawable.q = f;
        focusRingDrawable.invalidateSelf();
    }
}
