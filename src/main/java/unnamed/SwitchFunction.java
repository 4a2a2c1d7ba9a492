/*
 * Function object whose behavior is fixed by a mode chosen at construction; each mode casts its
 * argument to one expected type and returns a derived value. The modes format a byte as two hex
 * digits, log a cloud worker error, test or convert a stored reading, pick fields of a value
 * triple, walk navigation nodes to parents or start nodes, build saved-state view models, unwrap a
 * context wrapper, narrow gatt callbacks to state listeners, run a held task, and update or cancel
 * node coordinator work. An argument of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.Locale;

import tk.gardetor.SuperGattCallback;

public final class SwitchFunction implements ComposeLambda2 {
    /**
     * Selects a case in invoke; any value from 29 up returns the triple's third field.
     */
    public final int mode;

    public SwitchFunction(int i) {
        this.mode = i;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object obj) {
        int i = this.mode;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj2 = null;
        switch (i) {
            case 0:
                // Masking with 255 maps a signed byte to 0..255 so -1 prints FF, not FFFFFFFF;
                // modes 0 to 2 are identical and format in the default locale.
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 1:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 2:
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 3:
                Throwable th = (Throwable) obj;
                th.getClass();
                // The error is only logged and Unit is returned, so the caller carries on.
                Logger.error("MQ", "MQ cloud worker", th);
                return kotlinUnit;
            case 4:
                SnapshotRestore snapshotRestore = (SnapshotRestore) obj;
                snapshotRestore.getClass();
                // A snapshot passes only with a positive timestamp; zero or negative fails.
                return Boolean.valueOf(snapshotRestore.recordedAtMs > 0);
            case 5:
                // Worked example: a stored 55 becomes 5.5 * 18.0182, about 99.1; packet index and
                // timestamp pass through unchanged.
                SnapshotRestore snapshotRestore2 = (SnapshotRestore) obj;
                snapshotRestore2.getClass();
                // tenths of mmol/L to mg/dL
                return new GlucoseReading2((float) ((snapshotRestore2.reviseCurrent2 / 10.0d) * 18.0182d), snapshotRestore2.packetIndex, snapshotRestore2.recordedAtMs);
            case 6:
                ValueTriple analyticsEvent = (ValueTriple) obj;
                analyticsEvent.getClass();
                // Modes 6 and 27 both return the first field, mode 28 the second.
                return analyticsEvent.first;
            case 7:
                SensorFamily navDestination = (SensorFamily) obj;
                navDestination.getClass();
                // Returns the simple name of the runtime class.
                return navDestination.getClass().getSimpleName();
            case 8:
                SuperGattCallback callback = (SuperGattCallback) obj;
                // Modes 8 to 10 are identical: a callback that is a BleStateListener comes back
                // cast, any other gives null.
                return callback instanceof BleStateListener ? (BleStateListener) callback : null;
            case 9:
                SuperGattCallback callback2 = (SuperGattCallback) obj;
                return callback2 instanceof BleStateListener ? (BleStateListener) callback2 : null;
            case 10:
                SuperGattCallback callback3 = (SuperGattCallback) obj;
                return callback3 instanceof BleStateListener ? (BleStateListener) callback3 : null;
            case 11:
                ParagraphInfo paragraphInfo = (ParagraphInfo) obj;
                return StringHelpers.buildMixedFive(paragraphInfo.startIndex, "[", paragraphInfo.endIndex, ", ", ")");
            case 12:
                ScopeOwner scopeOwner = (ScopeOwner) obj;
                scopeOwner.getClass();
                // The owner is cast to CreationExtras, so this throws ClassCastException unless it
                // is both types.
                StateHandle createSavedStateHandle2 = CatalogFactory.createSavedStateHandle2((CreationExtras) scopeOwner);
                return new StateHandleModel(createSavedStateHandle2);
            case 13:
                return new RouteViewModel(CatalogFactory.createSavedStateHandle2((CreationExtras) obj));
            case 14:
                Context context = (Context) obj;
                context.getClass();
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 15:
                NavEntry navNode = (NavEntry) obj;
                navNode.getClass();
                LegacyNavigator legacyNavigator = navNode.parent;
                // Returns the parent only when this node is the parent's start node, otherwise
                // null; modes 15 and 16 are identical.
                return (legacyNavigator == null || legacyNavigator.nodes.startId != navNode.impl.id) ? null : legacyNavigator;
            case 16:
                NavEntry navNode2 = (NavEntry) obj;
                navNode2.getClass();
                LegacyNavigator legacyNavigator2 = navNode2.parent;
                return (legacyNavigator2 == null || legacyNavigator2.nodes.startId != navNode2.impl.id) ? null : legacyNavigator2;
            case 17:
                NavEntry navNode3 = (NavEntry) obj;
                navNode3.getClass();
                return navNode3.impl.id;
            case 18:
                ((ScopeOwner) obj).getClass();
                return new ScopeModel();
            case 19:
                NavEntry navNode4 = (NavEntry) obj;
                navNode4.getClass();
                return navNode4.parent;
            case 20:
                NavEntry navNode5 = (NavEntry) obj;
                navNode5.getClass();
                // A node that is not a LegacyNavigator yields null; otherwise its start node is
                // looked up by start id.
                LegacyNavigator legacyNavigator3 = navNode5 instanceof LegacyNavigator ? (LegacyNavigator) navNode5 : null;
                if (legacyNavigator3 != null) {
                    GraphNodes navLink = legacyNavigator3.nodes;
                    obj2 = navLink.findNode(navLink.startId);
                }
                return obj2;
            case 21:
                DispatchTask runnable = ((TaskHolder) obj).task;
                // Runs the held task if one is set; an empty holder does nothing.
                if (runnable != null) {
                    runnable.invoke();
                }
                return kotlinUnit;
            case 22:
                // Mode 22 gives uppercase and mode 23 lowercase hex in the US locale; a negative
                // byte is formatted as unsigned, so -1 becomes FF or ff.
                return String.format(Locale.US, "%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 23:
                return String.format(Locale.US, "%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 24:
                NodeCoordinator coordinates = (NodeCoordinator) obj;
                RootNode errorHandler = coordinates.errorHandler;
                try {
                    // Updates only when the coordinator reports it is needed; any failure goes to
                    // the root error handler, and throw null ends the path if that call returns.
                    if (coordinates.needsUpdate()) {
                        coordinates.update(true);
                    }
                    return kotlinUnit;
                } catch (Throwable th2) {
                    errorHandler.rethrow(th2);
                    throw null;
                }
            case 25:
                PendingWork pendingWork = ((NodeCoordinator) obj).pendingWork;
                // Cancels pending work if present; the field is not cleared here.
                if (pendingWork != null) {
                    ((Cancellable) pendingWork).cancel();
                }
                return kotlinUnit;
            case 26:
                ((Long) obj).getClass();
                return kotlinUnit;
            case 27:
                ValueTriple analyticsEvent2 = (ValueTriple) obj;
                analyticsEvent2.getClass();
                return analyticsEvent2.first;
            case 28:
                ValueTriple analyticsEvent3 = (ValueTriple) obj;
                analyticsEvent3.getClass();
                return analyticsEvent3.second;
            default:
                ValueTriple analyticsEvent4 = (ValueTriple) obj;
                analyticsEvent4.getClass();
                return analyticsEvent4.third;
        }
    }
}
