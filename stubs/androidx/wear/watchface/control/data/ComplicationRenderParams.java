// Stand-in for AndroidX Wear's ComplicationRenderParams (watch-face host not rebuilt): a request to render one complication slot to a bitmap, carried as a VersionedParcelable.
package androidx.wear.watchface.control.data;

import android.support.wearable.complications.ComplicationData;

import androidx.wear.watchface.data.RenderParametersWireFormat;
import androidx.wear.watchface.style.data.UserStyleWireFormat;

import unnamed.VersionedParcelable;

public final class ComplicationRenderParams implements VersionedParcelable {
    /** The complication slot's id. */
    public final int g;
    /** How to render. */
    public final RenderParametersWireFormat h;
    /** The time to render at, in epoch milliseconds. */
    public final long i;
    /** The complication data to render instead of the slot's own; may be null. */
    public final ComplicationData j;
    /** The user style to render with instead of the current one; may be null. */
    public final UserStyleWireFormat k;

    public ComplicationRenderParams(int complicationSlotId, RenderParametersWireFormat renderParametersWireFormat, long calendarTimeMillis,
            ComplicationData complicationData, UserStyleWireFormat userStyle) {
        this.g = complicationSlotId;
        this.h = renderParametersWireFormat;
        this.i = calendarTimeMillis;
        this.j = complicationData;
        this.k = userStyle;
    }
}
