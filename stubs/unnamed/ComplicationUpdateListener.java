// Stand-in for AndroidX Wear's ComplicationDataSourceService request listener (renamed internal; complication host not rebuilt): answers one complication request by handing the data, checked against the requested type, to the complication manager (the system's host, ComplicationManagerHost) under the complication's instance id.
package unnamed;

import android.support.wearable.complications.ComplicationData;

public final class ComplicationUpdateListener implements ComplicationRequestListener {
    public final ComplicationKind complicationType;
    public final BinderHolder2 complicationManager;
    public final int complicationInstanceId;
    public final int kind;
    /** The wire data last handed over. */
    public volatile ComplicationData lastData;

    public ComplicationUpdateListener(ComplicationKind complicationType, BinderHolder2 complicationManager, int complicationInstanceId, int kind) {
        this.complicationType = complicationType;
        this.complicationManager = complicationManager;
        this.complicationInstanceId = complicationInstanceId;
        this.kind = kind;
    }

    @Override
    public void onComplicationData(BaseComplication complicationData) {
        ComplicationKind received = complicationData == null ? ComplicationKind.NO_DATA : complicationData.type;
        if (received == ComplicationKind.NOT_CONFIGURED || received == ComplicationKind.EMPTY) {
            throw new IllegalArgumentException("Cannot send data of TYPE_NOT_CONFIGURED or TYPE_EMPTY. Use TYPE_NO_DATA instead.");
        }
        if (received != ComplicationKind.NO_DATA && received != this.complicationType) {
            throw new IllegalArgumentException("Complication data should match the requested type. Expected " + this.complicationType + " got " + received + ".");
        }
        this.lastData = complicationData == null ? null : complicationData.asWireComplicationData();
        android.support.wearable.complications.ComplicationManagerHost.updateComplicationData(complicationInstanceId, this.lastData);
    }
}
