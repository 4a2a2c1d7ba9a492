// Stand-in for the Wear system's complication host behind IComplicationManager (not rebuilt): which data source feeds which slot of which watch face instance; it binds a data source where the system looks for it (the manifest), asks it for a complication's data when the complication is set up and when the source requests an update, and hands each answer to the watch face.
package android.support.wearable.complications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.wear.watchface.data.IdAndComplicationDataWireFormat;

import com.google.android.gms.wearable.WearableHost;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.BinderHolder2;
import unnamed.ComplicationKind;
import unnamed.IndexedListener;
import unnamed.WatchFaceInstance;

public final class ComplicationManagerHost {
    public static final String ACTION_COMPLICATION_UPDATE_REQUEST = "android.support.wearable.complications.ACTION_COMPLICATION_UPDATE_REQUEST";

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
     * complication's instance id.
     */
    public static synchronized int setDataSource(Context context, WatchFaceInstance face, int slotId, ComponentName source, ComplicationKind type) {
        shown.values().removeIf(entry -> entry.face == face && entry.slotId == slotId);
        int id = ++nextId;
        Shown entry = new Shown(source, bind(context, source), type, face, slotId);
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
    private static IndexedListener bind(Context context, ComponentName source) {
        Intent intent = new Intent(ACTION_COMPLICATION_UPDATE_REQUEST).setComponent(source);
        ResolveInfo info = context.getPackageManager().resolveService(intent, 0);
        if (info == null) {
            throw new IllegalArgumentException("no complication data source " + source);
        }
        try {
            return (IndexedListener) WearableHost.bind(context, info.serviceInfo.name, intent);
        } catch (Exception e) {
            throw new IllegalStateException("binding " + source, e);
        }
    }
}
