// Stand-in for the Wear system's complication host behind IComplicationManager (not rebuilt): which data source feeds which slot of which watch face instance; it binds a data source where the system looks for it (the manifest), refuses a type the source's manifest does not list, asks it for a complication's data when the complication is set up and when the source requests an update, and hands each answer to the watch face.
package android.support.wearable.complications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.data.IdAndComplicationDataWireFormat;

import com.google.android.gms.wearable.WearableHost;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BinderHolder2;
import unnamed.ComplicationKind;
import unnamed.IndexedListener;
import unnamed.WatchFaceInstance;

public final class ComplicationManagerHost {
    /** One complication shown: its data source (component and bound provider), the type asked for, and the watch face slot it feeds. */
    private static final class Shown {
        final ComponentName source;
        final IndexedListener provider;
        final ComplicationKind type;
        final WatchFaceInstance face;
        final int slotId;

        Shown(ComponentName source, IndexedListener provider, ComplicationKind type, WatchFaceInstance face, int slotId) {
            this.source = source;
            this.provider = provider;
            this.type = type;
            this.face = face;
            this.slotId = slotId;
        }
    }

    /** The complications shown, by complication instance id. */
    private static final Map<Integer, Shown> shown = new ConcurrentHashMap<>();
    private static int nextId;

    private ComplicationManagerHost() {
    }

    /**
     * The user sets a slot of a watch face to a data source of a type (the system's chooser): it
     * replaces what the slot showed, the source is bound and asked for its data. Answers the new
     * complication's instance id. A type the source's manifest does not list among its supported
     * types (SUPPORTED_TYPES) is refused: the slot keeps what it showed, and the answer is 0.
     */
    public static synchronized int setDataSource(Context context, WatchFaceInstance face, int slotId, ComponentName source, ComplicationKind type) {
        Intent intent = new Intent(ComplicationDataSourceService.ACTION_COMPLICATION_UPDATE_REQUEST).setComponent(source);
        ResolveInfo info = context.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("no complication data source " + source);
        }
        String supported = info.serviceInfo.metaData == null ? null : info.serviceInfo.metaData.getString(ComplicationDataSourceService.METADATA_KEY_SUPPORTED_TYPES);
        if (supported == null || !Arrays.asList(supported.trim().split("\\s*,\\s*")).contains(type.name())) {
            Log.w("ComplicationManagerHost", source + " does not supply " + type + " (supports " + supported + ")");
            return 0;
        }
        shown.values().removeIf(entry -> entry.face == face && entry.slotId == slotId);
        int id = ++nextId;
        Shown entry = new Shown(source, bind(context, info, intent), type, face, slotId);
        shown.put(id, entry);
        entry.provider.onUpdate(id, type, new BinderHolder2());
        return id;
    }

    /** A data source asks for all its complications to be updated: each is asked again. */
    public static void requestUpdateAll(ComponentName source) {
        for (Map.Entry<Integer, Shown> entry : shown.entrySet()) {
            if (entry.getValue().source.equals(source)) {
                entry.getValue().provider.onUpdate(entry.getKey(), entry.getValue().type, new BinderHolder2());
            }
        }
    }

    /** A data source's answer for a complication (updateComplicationData): handed to the slot that shows it; null asks for no update. */
    public static void updateComplicationData(int complicationInstanceId, ComplicationData data) {
        Shown entry = shown.get(complicationInstanceId);
        if (entry != null && data != null) {
            entry.face.updateComplicationData(Collections.singletonList(new IdAndComplicationDataWireFormat(entry.slotId, data)));
        }
    }

    /** Binds the data source's service where the system looks for it (the manifest), as the Data Layer host binds its listener. */
    private static IndexedListener bind(Context context, ResolveInfo info, Intent intent) {
        try {
            return (IndexedListener) WearableHost.bind(context, info.serviceInfo.name, intent);
        } catch (Exception e) {
            throw new IllegalStateException("binding " + intent.getComponent(), e);
        }
    }
}
