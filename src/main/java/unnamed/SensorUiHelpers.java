/*
 * Builds two UI pieces for sensor screens through the low-level composer API: a label and value
 * row, and a sensor picker screen. Each function opens a restart group and checks change flags to
 * decide whether to run its body or skip it. On exit it stores a restart action in the returned
 * scope. The picker keeps its state in remembered slots read in a fixed order, and computes the
 * selectable sensors from native, connection and alias data. It then hands everything to a content
 * lambda rendered inside a scaffold, while sensorIndex maps a name to its position in the native
 * active sensor list.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tk.gardetor.Applic;
import tk.gardetor.MessageSender;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public abstract class SensorUiHelpers {
    public static final void LabeledValueRow(final String label, final String value, Composer2 composer, final int changed) {
        composer.startRestartGroup(-444636565);
        // The label's flag is 4 when the composer reports it changed and 2 when not. The value's
        // flag is 32 or 16 in the same way.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16);
        // The mask 0x13 keeps bit 0 and the two unchanged bits. It equals 18 only when both
        // arguments are unchanged (2 | 16) and bit 0 is clear, and only then may the body be
        // skipped. If the label changed, bit 1 is clear and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Chainable modifier = Checks.paddingEdges(ModifierPresets.fillWidth(NoOpModifier.INSTANCE, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = WrapperCache.rememberRowMeasurePolicy(LayoutDefaults.rowArrangement, LayoutDefaults.rowAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Chainable materialized = ModifierMaterializer.materialize(composer, modifier);
            // A layout node is created on first insertion and reused afterwards. The setters below
            // then push the measure policy, locals, key hash and modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(LayoutDefaults.setLocalMap, composer, locals);
            NodeUpdater.set(LayoutDefaults.setKeyHash, composer, Integer.valueOf(hashCode));
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
            // The label gets a trailing colon, so "Battery" is shown as "Battery:".
            String labelText = label + ":";
            CompositionLocal typography = TypographyLocals.localTypography;
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typography)).captionStyle;
            CompositionLocal colors = ColorLocals.localColors;
            long labelColor = ((ColorPalette) composer.consume(colors)).onSurfaceVariant;
            // Weights of 0.42 for the label and 0.58 for the value split the row's width between
            // the two texts.
            TextComposables.text(labelText, NoOpModifier.INSTANCE.then(new WeightModifier(0.42F, true)), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528);
            TextStyleSpec valueStyle = ((TypeScale) composer.consume(typography)).bodyStyle;
            long valueColor = ((ColorPalette) composer.consume(colors)).onSurface;
            // dirty >> 3 & 0xe moves the value's flag into the text call's first-parameter slot,
            // so 32 becomes 4 and 16 becomes 2.
            TextComposables.text(value, NoOpModifier.INSTANCE.then(new WeightModifier(0.58F, true)), valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, dirty >> 3 & 0xe, 0, 65528);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope keeps a RestartAction built from changed, value and label, so the composer
            // has what it needs to rerun this row.
            scope.block = new RestartAction(changed, 17, value, label);
        }
    }

    /**
     * The remembered slots below are read in the same order on every pass, because the composer
     * matches them by position.
     */
    public static final void SensorPicker(final ColorList availableSensors, Composer2 composer, int changed) {
        Object empty = Composer2.EMPTY;
        composer.startRestartGroup(2028504918);
        // availableSensors adds 4 when it is a different instance from the last pass and 2
        // otherwise. The 0x30 bits are always set.
        int dirty = (composer.changedInstance(availableSensors) ? 4 : 2) | changed | 0x30;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // First slot: a state holder created with null on the first pass and later handed to
            // the content lambda.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
                stateValue = HelpUiUtils.createStateHolder(null);
                composer.updateRememberedValue(stateValue);
            }
            MutableState2 lazyValue = (MutableState2) stateValue;
            // historyState supplies the selected sensor name here and the history version further
            // down.
            State historyState = GlucoseUiHelpers.rememberFlowState(GlucoseHistoryStore.historyFlow, composer);
            String selectedName = ((HistoryState) historyState.getValue()).sensorName;
            Object refreshValue = composer.rememberedValue();
            if (refreshValue == empty) {
                // The refresh holder starts at 0. Its value keys the sensor list, the availability
                // flag and the index below, so changing it forces all three to be recomputed.
                refreshValue = new LongHolder(0L);
                composer.updateRememberedValue(refreshValue);
            }
            final LongHolder stateHolder2 = (LongHolder) refreshValue;
            Object startValue = composer.rememberedValue();
            if (startValue == empty) {
                // The start holder captures the wall-clock time of the first composition only.
                // Later passes reuse the same holder.
                long currentTimeMillis = System.currentTimeMillis();
                startValue = new LongHolder(currentTimeMillis);
                composer.updateRememberedValue(startValue);
            }
            final LongHolder stateHolder = (LongHolder) startValue;

            boolean refreshChanged = composer.changed(stateHolder2.longValue());
            Object sensorsValue = composer.rememberedValue();
            // The list is rebuilt on the first composition and whenever the refresh value differs
            // from the last pass. Otherwise the cached list is reused.
            if (refreshChanged || sensorsValue == empty) {
                List emptyList = EmptyList.INSTANCE;
                Object sensors;
                // Known names matching an active or connected sensor, then the connected and active ones.
                try {
                    // The current sensor falls back to Natives.lastsensorname when
                    // readCurrentSensor returns null.
                    String current = SensorSessionUtils.readCurrentSensor();
                    if (current == null) {
                        current = Natives.lastsensorname();
                    }
                    String[] activeSensors = Natives.activeSensors();
                    List active;
                    if (activeSensors != null) {
                        active = kotlin.collections.ArraysKt.toList(activeSensors);
                    } else {
                        active = null;
                    }
                    // A null active array becomes an empty list, so the concatenations below never
                    // see null.
                    if (active == null) {
                        active = emptyList;
                    }
                    ArrayList callbacks = SensorManager.getCallbacks();
                    ArrayList connected = new ArrayList<>();
                    int callbackCount = callbacks.size();
                    for (int index = 0; index < callbackCount; index++) {
                        // Connected names are the SerialNumber of each registered callback,
                        // skipping callbacks that have none.
                        String name = ((SuperGattCallback) callbacks.get(index)).SerialNumber;
                        if (name != null) {
                            connected.add(name);
                        }
                    }
                    ArrayList candidates = CollectionUtils.plus(active, connected);
                    Object known;
                    try {
                        List entries = AliasRegistry.providers;
                        known = AliasRegistry.names(Applic.appContext);
                    } catch (Throwable error) {
                        known = new Failure(error);
                    }
                    // If reading alias names throws, the alias step contributes nothing, but the
                    // active and connected names are still used.
                    Iterable iterable = (Iterable) (known instanceof Failure ? emptyList : known);
                    ArrayList matched = new ArrayList<>();
                    for (Object item : iterable) {
                        String name = (String) item;
                        // With no candidates no alias name can match, so matched stays empty.
                        if (candidates.isEmpty()) {
                            continue;
                        }
                        int candidateCount = candidates.size();
                        for (int index = 0; index < candidateCount; index++) {
                            if (SensorNames.sameSensor(name, (String) candidates.get(index))) {
                                matched.add(item);
                                break;
                            }
                        }
                    }
                    // Order before SensorNames.distinct is applied: matched alias names first,
                    // then connected, then active. For example, matched [A], connected [C] and
                    // active [B] give [A, C, B].
                    ArrayList merged = SensorNames.distinct(CollectionUtils.plus(CollectionUtils.plus(matched, connected), active));
                    ArrayList result = new ArrayList<>(CollectionUtils2.sizeOrDefault(merged, 10));
                    int mergedCount = merged.size();
                    for (int index = 0; index < mergedCount; index++) {
                        String name = (String) merged.get(index);
                        // A choice is flagged current when it names the same sensor as current,
                        // and connected when any connected serial matches it. Both checks use
                        // SensorNames.sameSensor rather than equals.
                        boolean isCurrent = SensorNames.sameSensor(name, current);
                        boolean isConnected = false;
                        if (!connected.isEmpty()) {
                            int connectedCount = connected.size();
                            for (int other = 0; other < connectedCount; other++) {
                                if (SensorNames.sameSensor((String) connected.get(other), name)) {
                                    isConnected = true;
                                    break;
                                }
                            }
                        }
                        result.add(new SensorChoice(name, isCurrent, isConnected));
                    }
                    sensors = result;
                } catch (Throwable error) {
                    // Any failure while building the list yields an empty list, which stays cached
                    // until the refresh value changes.
                    sensors = new Failure(error);
                }
                sensorsValue = (List) (!(sensors instanceof Failure) ? sensors : emptyList);
                composer.updateRememberedValue(sensorsValue);
            }
            final List list = (List) sensorsValue;

            boolean refreshChanged2 = composer.changed(stateHolder2.longValue());
            Object availableValue = composer.rememberedValue();
            if (refreshChanged2 || availableValue == empty) {
                boolean available;
                // Calibration counts as available when a calibratable driver exists. Failing that,
                // it is available when MessageSender is not disabled and has an instance.
                if (HelpUiUtils.findCalibratableDriver() == null) {
                    MessageSender.Companion companion = MessageSender.Companion;
                    if (MessageSender.disabled || MessageSender.instance == null) {
                        available = false;
                    } else {
                        available = true;
                    }
                } else {
                    available = true;
                }
                availableValue = available;
                composer.updateRememberedValue(availableValue);
            }
            final boolean calibrationAvailable = (Boolean) availableValue;

            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            boolean contextChanged = composer.changed(context);
            Object formatValue = composer.rememberedValue();
            // The medium date format follows the context's locale and is rebuilt only when the
            // context changes.
            if (contextChanged || formatValue == empty) {
                formatValue = DateFormat.getMediumDateFormat(context);
                composer.updateRememberedValue(formatValue);
            }
            java.text.DateFormat format = (java.text.DateFormat) formatValue;

            String shownName;
            // With no name in the history, the first choice marked current is shown. If no choice
            // is marked current, shownName is null.
            if (selectedName == null) {
                Iterator iterator = list.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((SensorChoice) found).isCurrent);
                SensorChoice entry = (SensorChoice) found;
                if (entry != null) {
                    shownName = entry.name;
                } else {
                    shownName = null;
                }
            } else {
                shownName = selectedName;
            }

            long refreshTime = stateHolder2.longValue();
            int version = ((HistoryState) historyState.getValue()).version;
            boolean nameChanged = composer.changed(shownName);
            // All three changed calls run on every pass because | is used rather than ||, so each
            // key's slot is updated. The index is recomputed when the refresh value, the shown
            // name or the history version changes.
            boolean keysChanged = composer.changed(refreshTime) | nameChanged | composer.changed(version);
            Object indexValue = composer.rememberedValue();
            if (keysChanged || indexValue == empty) {
                indexValue = sensorIndex(shownName);
                composer.updateRememberedValue(indexValue);
            }
            final int intValue = ((Number) indexValue).intValue();
            KotlinUnit unit = KotlinUnit.INSTANCE;

            Object effectValue = composer.rememberedValue();
            // The effect block is built once, capturing both long holders, with selector 21.
            if (effectValue == empty) {
                effectValue = new SuspendBlock(stateHolder2, stateHolder, null, 21);
                composer.updateRememberedValue(effectValue);
            }
            // Keyed by the constant KotlinUnit.INSTANCE, so the key never changes between compositions.
            LaunchedEffects.launchedEffect((Action) effectValue, composer, unit);

            // The content lambda receives the computed index, availableSensors, the state holder,
            // both long holders, both names, the date format, the choice list and the availability
            // flag.
            ScreenScaffold.render(null, null, LayoutDefaults.fillMax, null,
                    ComposableLambdas.composableLambda(-1724758059, new SensorPickerContent(intValue, availableSensors, lazyValue, stateHolder2, stateHolder,
                            selectedName, shownName, format, list, calibrationAvailable), composer),
                    composer, 1575936);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartTask(changed, 14, availableSensors);
        }
    }

    /** The position of a sensor in the active sensors list (Natives.activeSensors); -1 when it is not there. */
    public static int sensorIndex(String name) {
        String[] sensors = Natives.activeSensors();
        if (sensors == null) {
            return -1;
        }
        for (int index = 0; index < sensors.length; index++) {
            // Names are compared with exact equals rather than sameSensor, so a name SensorNames
            // would match but that is spelled differently gives -1. A null name also gives -1.
            if (sensors[index].equals(name)) {
                return index;
            }
        }
        return -1;
    }
}
