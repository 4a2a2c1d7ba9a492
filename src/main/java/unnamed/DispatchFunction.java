/*
 * Packs many one-argument callbacks into one class. caseIndex picks the body, and captured holds
 * the single closed-over value, cast back to the type its case needs. The general constructor
 * accepts any index, while the Navigator and ResultHolder constructors fix the index at 0 and 17;
 * indexes above 17 run the autofill toggle branch. The bodies cover navigation entry resolution,
 * profile clamping, recomposer shutdown, graphics layer updates, snapshot watch tracking and
 * semantics setup. Each returns either a value, a Boolean or Unit.
 */
package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchFunction implements ComposeLambda2 {
    public final int caseIndex;
    public final Object captured;

    public DispatchFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    public DispatchFunction(Navigator captured, NavigateOptions options) {
        caseIndex = 0;
        this.captured = captured;
    }

    public DispatchFunction(ResultHolder captured) {
        caseIndex = 17;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        Object result = null;
        boolean booleanResult = false;
        Object captured = this.captured;
        switch (caseIndex) {
            case 0: {
                Navigator navigator = (Navigator) captured;
                NavBackStackEntry listener = (NavBackStackEntry) arg;
                // getClass() here and in later cases throws a NullPointerException for a null
                // argument before any work is done.
                listener.getClass();
                android.os.Bundle args = listener.args;
                NavEntry entry = listener.destination;
                if (entry == null) {
                    entry = null;
                }
                // Returns null when there is no destination or when processDestination yields
                // null. An equal result reuses the incoming entry, and a different one gets a new
                // entry built with the original args.
                if (entry != null) {
                    NavEntry resolved = navigator.processDestination(entry);
                    if (resolved != null) {
                        if (resolved.equals(entry)) {
                            result = listener;
                        } else {
                            result = navigator.getState().createEntry(resolved, resolved.derive(args));
                        }
                    }
                }
                return result;
            }
            case 1: {
                ((AcceptorHolder) captured).accept((EventArgs) arg);
                // Reports the event as handled with TRUE once the acceptor has run.
                return Boolean.TRUE;
            }
            case 2: {
                PredictionParams defaults = (PredictionParams) captured;
                ProfileEntry entry = (ProfileEntry) arg;
                entry.getClass();
                float level = entry.carbRatio;
                Float f = (Float) level;
                // NaN and infinities fail this test, so non-finite values fall back to the
                // defaults instead of being clamped.
                if (!(Math.abs(f) <= Float.MAX_VALUE)) {
                    f = null;
                }
                // Carb ratio is clamped to 3 to 30, so 45 becomes 30 and 2 becomes 3. Sensitivity
                // uses 10 to 180 and absorption 10 to 90, while startMinute is copied unchanged.
                float clampedLevel = f != null ? GlucoseUiHelpers.coerceInRange(f, 3.0f, 30.0f) : defaults.carbRatio;
                float low = entry.sensitivity;
                Float lowF = (Float) low;
                if (!(Math.abs(lowF) <= Float.MAX_VALUE)) {
                    lowF = null;
                }
                float clampedLow = lowF != null ? GlucoseUiHelpers.coerceInRange(lowF, 10.0f, 180.0f) : defaults.sensitivity;
                float high = entry.absorption;
                Float highF = (Float) high;
                if (!(Math.abs(highF) <= Float.MAX_VALUE)) {
                    highF = null;
                }
                float clampedHigh = highF != null ? GlucoseUiHelpers.coerceInRange(highF, 10.0f, 90.0f) : defaults.absorption;
                int type = entry.startMinute;
                return new ProfileEntry(clampedLevel, clampedLow, clampedHigh, type);
            }
            case 3: {
                ((Visitor2) captured).visit(arg);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                RecomposerHolder0 holder0 = (RecomposerHolder0) captured;
                Throwable cause = (Throwable) arg;
                CancellationException e = ObjectsUtil.createCancellationException("Recomposer effect job completed", cause);
                // With an effect job present, the state moves to ShuttingDown, the job is
                // cancelled with an exception that wraps the cause, and a completion handler is
                // registered. Without a job, that exception is stored as closeCause and the state
                // goes straight to ShutDown.
                synchronized (holder0.stateLock) {
                    CancellableJob job = (CancellableJob) holder0.effectJob;
                    if (job != null) {
                        MutableStateFlow2 stateFlow = holder0.stateFlow;
                        RecomposerState state = RecomposerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.setValue(state);
                        job.cancel(e);
                        holder0.pendingWork = null;
                        job.invokeOnCompletion(new CompletionHandler(27, holder0, cause));
                    } else {
                        holder0.closeCause = e;
                        MutableStateFlow2 stateFlow = holder0.stateFlow;
                        RecomposerState state2 = RecomposerState.ShutDown;
                        stateFlow.getClass();
                        stateFlow.setValue(state2);
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                ScopeHolder0 holder0 = (ScopeHolder0) captured;
                Effect effect = (Effect) arg;
                effect.getClass();
                // Only stores the effect; a null effect throws before the assignment.
                holder0.effect = effect;
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                Scope scope = ((SaveableHolder) captured).registry;
                // Without a registry, every value counts as saveable.
                return scope != null ? scope.canBeSaved(arg) : true;
            }
            case 7: {
                // Compares by identity, not with equals.
                return ((ValueWrapper) arg).source == captured ? true : false;
            }
            case 8: {
                OffsetSource source = (OffsetSource) captured;
                Offset offset = (Offset) arg;
                // The packed offset is transformed using the source's own axis and scale factor
                // and then wrapped in a new Offset.
                long result3 = source.offset(source.axis, offset.packedValue, source.scaleFactor);
                return new Offset(result3);
            }
            case 9: {
                ActionHolder holder = (ActionHolder) captured;
                SemanticsUtil.install((ResultCallback3) arg, holder.action);
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                ValueHolder holder = (ValueHolder) captured;
                ((List) arg).add((Float) holder.get());
                // Appends the holder's current value to the list and reports success with TRUE.
                return Boolean.TRUE;
            }
            case 11: {
                MethodLookup lookup = (MethodLookup) captured;
                arg.getClass();
                // The argument is only null-checked; the result comes from lookup.find alone.
                return lookup.find();
            }
            case 12: {
                GattManager manager = (GattManager) captured;
                Runnable runnable = (Runnable) arg;
                runnable.getClass();
                // The runnable runs later on the handler's looper thread, not on the caller's
                // thread.
                manager.handler.post(runnable);
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                StyleHolder0 holder0 = (StyleHolder0) captured;
                GraphLayerScope layer = (GraphLayerScope) arg;
                // Size, scale, pivot and alpha go through setters, and the offsets and rotation
                // are forced to zero.
                layer.setWidth(holder0.width);
                layer.setHeight(holder0.height);
                layer.setScale(holder0.scale);
                layer.setOffsetX(0.0f);
                layer.setOffsetY(0.0f);
                layer.setRotation(0.0f);
                float elevation = holder0.elevation;
                // The remaining properties are written directly and only when they change, each
                // OR-ing its own bit into changedFlags: 2048 for elevation, 64 for fill, 128 for
                // stroke, 524288 for maxLines and 1048576 for brush.
                if (layer.elevation != elevation) {
                    layer.changedFlags |= 2048;
                    layer.elevation = elevation;
                }
                layer.setPivotX(holder0.pivotX);
                layer.setPivotY(holder0.pivotY);
                layer.setAlpha(holder0.alpha);
                long fill = holder0.fillColor;
                long currentFill = layer.fillColor;
                int defaultColor = ColorFormatter.stability;
                if (!ColorFormatter.areEqual(currentFill, fill)) {
                    layer.changedFlags |= 64;
                    layer.fillColor = fill;
                }
                long stroke = holder0.strokeColor;
                if (!ColorFormatter.areEqual(layer.strokeColor, stroke)) {
                    layer.changedFlags |= 128;
                    layer.strokeColor = stroke;
                }
                int lines = holder0.maxLines;
                if (layer.maxLines != lines) {
                    layer.changedFlags |= 524288;
                    layer.maxLines = lines;
                }
                Brush brush = holder0.brush;
                if (!ObjectsUtil.areEqual(layer.brush, brush)) {
                    layer.changedFlags |= 1048576;
                    layer.brush = brush;
                }
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                SubscriptionState subscription = (SubscriptionState) captured;
                SuspendFunction owner = subscription.owner;
                owner.getClass();
                if (!ObjectsUtil.areEqual(subscription.owner, owner)) {
                    ArgumentUtils.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // The first watched object is kept in single. A second one moves both objects into
                // a new ScatterSet and clears single, and every later object goes into that set.
                ScatterSet map = subscription.map;
                Object obj = subscription.single;
                if (map == null) {
                    if (obj == null) {
                        subscription.single = arg;
                    } else {
                        ScatterSet emptyMap = Empties.map;
                        ScatterSet newMap = new ScatterSet();
                        newMap.add(obj);
                        newMap.add(arg);
                        subscription.map = newMap;
                        subscription.single = null;
                    }
                } else {
                    // single and map are not meant to be non-null together; finding both set is
                    // reported through throwIllegalState.
                    if (obj != null) {
                        ArgumentUtils.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    map.add(arg);
                }
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                SyncHolder holder = (SyncHolder) captured;
                // Everything runs under holder.lock, and currentKey must be non-null. The set for
                // that key is created and registered in setsByKey on first use, so later records
                // reuse it.
                synchronized (holder.lock) {
                    SlotState slot = holder.slot;
                    slot.getClass();
                    Object key = slot.currentKey;
                    key.getClass();
                    int token = slot.currentToken;
                    HolderSet set = slot.currentSet;
                    if (set == null) {
                        set = new HolderSet();
                        slot.currentSet = set;
                        slot.setsByKey.put(key, set);
                    }
                    slot.record(arg, token, key, set);
                }
                return KotlinUnit.INSTANCE;
            }
            case 16: {
                Action action = (Action) captured;
                SwitchSpec spec = BoundsUtils.rangePairP;
                NodeEvent event = (NodeEvent) arg;
                // The raw value is converted by the shared spec's fromVector before it is passed
                // along with the current state value.
                action.invoke(event.state.getValue(), spec.fromVector.invoke(event.rawValue));
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                ResultHolder holder = (ResultHolder) captured;
                ResultCallback3 callback = (ResultCallback3) arg;
                // Attaches a scroll value built from the holder to the SCROLL_VALUE semantics key.
                ScrollValue scrollValue = new ScrollValue(new ScrollSource(holder, 0), new ScrollFactory(6));
                kotlin.reflect.KProperty[] properties = SemanticsUtil.properties;
                SemanticsKey key = SemanticsProps.SCROLL_VALUE;
                kotlin.reflect.KProperty property = SemanticsUtil.properties[12];
                key.getClass();
                callback.onResult(key, scrollValue);
                return KotlinUnit.INSTANCE;
            }
            default: {
                ResultCallback3 callback = (ResultCallback3) captured;
                AutofillHolder holder = (AutofillHolder) arg;
                AutofillValue value = holder.autofillValue;
                Boolean toggle = null;
                // The toggle value is read only for toggle values, so for any other value toggle
                // stays null, no callback is made and the result is false.
                if (value.isToggle()) {
                    toggle = value.getToggleValue();
                }
                if (toggle != null) {
                    // True maps to On and false to Off under the TOGGLEABLE_STATE key, and the
                    // result then becomes TRUE.
                    ToggleState toggleState = toggle.booleanValue() ? ToggleState.On : ToggleState.Off;
                    kotlin.reflect.KProperty[] properties = SemanticsUtil.properties;
                    SemanticsKey key = SemanticsProps.TOGGLEABLE_STATE;
                    kotlin.reflect.KProperty property = SemanticsUtil.properties[26];
                    key.getClass();
                    callback.onResult(key, toggleState);
                    booleanResult = true;
                }
                return Boolean.valueOf(booleanResult);
            }
        }
    }
}
