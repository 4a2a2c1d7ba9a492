package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.wearable.complications.ComplicationData;

import androidx.wear.watchface.control.InteractiveInstanceManager;
import androidx.wear.watchface.data.IdAndComplicationDataWireFormat;

import java.time.Instant;

/**
 * Deferred action bound to a WatchFaceEngine. invoke runs one of five jobs chosen by kind and
 * returns KotlinUnit.INSTANCE in every case. Kinds 0 to 3 carry a Bundle and hand it to the
 * engine's wslFlow: a background action, a single complication update, binding the remote watch
 * face service, or changed properties. Kind 4 carries a BooleanRef and, when it is set, may ask
 * the current watch face controller to redraw.
 */
public final class ComplicationTask extends FactoryBase implements ColorList {
    public final int kind;
    public final Object payload;
    public final WatchFaceEngine owner;

    /**
     * Always kind 4. The flag is read when invoke runs, not when the task is built, so later
     * changes to it count.
     */
    public ComplicationTask(kotlin.jvm.internal.Ref.BooleanRef flag, WatchFaceEngine engine) {
        super(0);
        this.kind = 4;
        this.payload = flag;
        this.owner = engine;
    }

    /**
     * i must be 0 to 3. Any other value reaches the default branch, which casts the Bundle to
     * BooleanRef.
     */
    public ComplicationTask(WatchFaceEngine engine, Bundle bundle, int i) {
        super(0);
        this.kind = i;
        this.owner = engine;
        this.payload = bundle;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.wslFlow.onBackgroundAction((Bundle) this.payload);
                return KotlinUnit.INSTANCE;
            case 1:
                WslFlow flow = this.owner.wslFlow;
                Bundle bundle = (Bundle) this.payload;
                flow.getClass();
                // The class loader must be set before getParcelable so the ComplicationData parcel
                // can be rebuilt.
                bundle.setClassLoader(ComplicationData.class.getClassLoader());
                Object parcelable = bundle.getParcelable("complication_data");
                ComplicationData complicationData = (ComplicationData) parcelable;
                int id = bundle.getInt("complication_id");
                // The data is wrapped as a one-element list, paired with the id from the same
                // bundle.
                flow.engine.setComplicationDataList(kotlin.collections.CollectionsKt.listOf(new IdAndComplicationDataWireFormat(id, complicationData)));
                return KotlinUnit.INSTANCE;
            case 2:
                WslFlow flow2 = this.owner.wslFlow;
                Bundle bundle2 = (Bundle) this.payload;
                flow2.getClass();
                IBinder binder = bundle2.getBinder("binder");
                // A bundle without a binder leaves the flow untouched.
                if (binder != null) {
                    // A binder living in this process returns its local implementation, which is
                    // used directly. Otherwise calls go through a proxy wrapping the binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface("android.support.wearable.watchface.IWatchFaceService");
                    WatchFaceService service;
                    if (queryLocalInterface != null && queryLocalInterface instanceof WatchFaceService) {
                        service = (WatchFaceService) queryLocalInterface;
                    } else {
                        WatchFaceServiceProxy proxy = new WatchFaceServiceProxy();
                        service = proxy;
                        proxy.binder = binder;
                    }
                    flow2.iWatchFaceService = service;
                    synchronized (InteractiveInstanceManager.lock) {
                        InteractiveInstanceManager.pendingEngine = null;
                    }
                    try {
                        // On a RemoteException, systemApiVersion keeps its previous value and
                        // startup continues.
                        flow2.systemApiVersion = ((WatchFaceServiceProxy) flow2.getIWatchFaceService()).getApiVersion();
                    } catch (Exception e) {
                        // The proxy call does not declare RemoteException; only that one is ignored.
                        if (!(e instanceof RemoteException)) {
                            throw e;
                        }
                    }
                    // Launched only after the service and the API version are assigned.
                    CoroutineLauncher.launch(flow2.engine.scope, null, null, new WslFlowStep(flow2, null, 1), 3);
                }
                return KotlinUnit.INSTANCE;
            case 3:
                this.owner.wslFlow.onPropertiesChanged((Bundle) this.payload);
                return KotlinUnit.INSTANCE;
            default:
                if (((kotlin.jvm.internal.Ref.BooleanRef) this.payload).element) {
                    WatchFaceController tracker = this.owner.getWatchFaceImplOrNull();
                    if (tracker != null) {
                        // A renderer that is not animating is invalidated at once.
                        if (!tracker.renderer.shouldAnimate()) {
                            tracker.invalidate();
                        } else if (tracker.computeDelayTillNextFrame(tracker.nextDrawTimeMillis, System.currentTimeMillis(), Instant.now()) > 100L) {
                            tracker.invalidate();
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }
}
