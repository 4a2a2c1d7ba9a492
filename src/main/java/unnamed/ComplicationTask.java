package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.wearable.complications.ComplicationData;

import androidx.wear.watchface.data.IdAndComplicationDataWireFormat;

import java.time.Instant;

public final class ComplicationTask extends FactoryBase implements ColorList {
    public final int kind;
    public final Object payload;
    public final vm3 owner;

    public ComplicationTask(kotlin.jvm.internal.Ref.BooleanRef flag, vm3 engine) {
        super(0);
        this.kind = 4;
        this.payload = flag;
        this.owner = engine;
    }

    public ComplicationTask(vm3 engine, Bundle bundle, int i) {
        super(0);
        this.kind = i;
        this.owner = engine;
        this.payload = bundle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.l.d((Bundle) this.payload);
                return KotlinUnit.INSTANCE;
            case 1:
                ym3 flow = this.owner.l;
                Bundle bundle = (Bundle) this.payload;
                flow.getClass();
                bundle.setClassLoader(ComplicationData.class.getClassLoader());
                Object parcelable = bundle.getParcelable("complication_data");
                ComplicationData complicationData = (ComplicationData) parcelable;
                int id = bundle.getInt("complication_id");
                flow.a.s(kotlin.collections.CollectionsKt.listOf(new IdAndComplicationDataWireFormat(id, complicationData)));
                return KotlinUnit.INSTANCE;
            case 2:
                ym3 flow2 = this.owner.l;
                Bundle bundle2 = (Bundle) this.payload;
                flow2.getClass();
                IBinder binder = bundle2.getBinder("binder");
                if (binder != null) {
                    int stubId = z51.d;
                    IInterface queryLocalInterface = binder.queryLocalInterface("android.support.wearable.watchface.IWatchFaceService");
                    WatchFaceService service;
                    if (queryLocalInterface != null && queryLocalInterface instanceof WatchFaceService) {
                        service = (WatchFaceService) queryLocalInterface;
                    } else {
                        WatchFaceServiceProxy proxy = new WatchFaceServiceProxy();
                        service = proxy;
                        proxy.binder = binder;
                    }
                    flow2.b = service;
                    synchronized (e91.b) {
                        e91.d = null;
                    }
                    try {
                        flow2.j = ((WatchFaceServiceProxy) flow2.a()).getApiVersion();
                    } catch (Exception e) {
                        // The proxy call does not declare RemoteException; only that one is ignored.
                        if (!(e instanceof RemoteException)) {
                            throw e;
                        }
                    }
                    CoroutineLauncher.launch(flow2.a.j, null, null, new xm3(flow2, null, 1), 3);
                }
                return KotlinUnit.INSTANCE;
            case 3:
                this.owner.l.e((Bundle) this.payload);
                return KotlinUnit.INSTANCE;
            default:
                if (((kotlin.jvm.internal.Ref.BooleanRef) this.payload).element) {
                    dm3 tracker = this.owner.m();
                    if (tracker != null) {
                        if (!tracker.k.h()) {
                            tracker.a.o();
                        } else if (tracker.a(tracker.r, System.currentTimeMillis(), Instant.now()) > 100L) {
                            tracker.a.o();
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
