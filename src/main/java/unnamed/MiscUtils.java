/*
 * Static helpers used across the app, gathered by topic. Most map builders return `EmptyMap`, a
 * singleton map or an insertion-ordered `LinkedHashMap` depending on size, sharing `toSizedMap`
 * and `mapCapacity`. Three walks over the UI node tree match nodes by traversal key and exact
 * class: two follow parent links upward, and one descends children with an explicit stack. A
 * composable time section remembers readings, history and averages before handing them to its
 * content. The rest covers JSON, number and hex formatting, per-view state in tags, and
 * preference, system-property and file-path helpers; `buildIobJson` relies on `formatTwoDecimals`,
 * and `ShowTimeSection` on `getRecentReadings`.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewParent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import tk.gardetor.Applic;

public abstract class MiscUtils {
    public static ProviderHolder sharedProvider;

    /**
     * Maps a serial to its sample file. It takes the SHA-256 of the serial's UTF-8 bytes, converts
     * the first 12 digest bytes with `ValueConverter3(22)`, joins them with no separator, and uses
     * the result as a directory name under the app's files directory. The same serial always
     * yields the same path. Nothing is created on disk here.
     */
    public static File sampleFileFor(Context context, String serial) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(serial.getBytes(Utf8.CHARSET));
            digest.getClass();
            String hex = CollectionUtils.joinToString(kotlin.collections.ArraysKt.take(digest, 12), "", null, null, new ValueConverter3(22), 30);
            return new File(context.getFilesDir(), Helpers.joinThreeStrings("sibionics-managed/", hex, "/source-samples-v1.bin"));
        } catch (Throwable thrown) {
            // `sneakyThrow` throws by itself, so this outer throw never runs. It only lets the
            // method end without a return value while checked exceptions from `MessageDigest` pass
            // through undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records `update` as a side effect on the first pass (while inserting) and whenever `key`
     * differs from the remembered key. The key is stored before recording, so a later pass with an
     * equal key records nothing.
     */
    public static final void updateIfChanged(Action update, Composer2 composer, Object key) {
        if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), key)) {
            composer.updateRememberedValue(key);
            composer.recordSideEffect(update, key);
        }
    }

    /**
     * Reads a long system property that must lie in [`minValue`, `maxValue`]. An absent property,
     * or one hidden by a `SecurityException`, yields `defaultValue`, which is not range-checked. A
     * value that fails to parse, or parses outside the range, throws `IllegalStateException`
     * naming the property.
     */
    public static final long systemLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        int flags = SystemDefaults.DEFAULT_FLAGS;
        String property = null;
        try {
            property = System.getProperty(name);
        } catch (SecurityException unused) {
        }
        if (property == null) {
            return defaultValue;
        }
        Long parsed = IntParsing.parseLongOrNull(property);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + property + "'").toString());
        }
        long longValue = parsed;
        if (minValue <= longValue && longValue <= maxValue) {
            return longValue;
        }
        StringBuilder builder = new StringBuilder("System property '");
        builder.append(name);
        builder.append("' should be in range ");
        builder.append(minValue);
        StringHelpers.appendLongField(builder, "..", maxValue, ", but is '");
        throw new IllegalStateException(builder.append(longValue).append('\'').toString());
    }

    /**
     * Narrows `systemLongProperty` to int with a lower bound of 1. The upper bound is
     * `Integer.MAX_VALUE` when bit 8 of `flags` is set and 2097150 otherwise, so the cast back to
     * int cannot overflow.
     */
    public static int systemIntProperty(int defaultValue, String name, int flags) {
        return (int) systemLongProperty(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Collects pairs in iteration order into a `LinkedHashMap`. A repeated key keeps its first
     * position but takes the later value. The result is shrunk by `toSizedMap`, so zero or one
     * distinct key yields `EmptyMap.INSTANCE` or a singleton map.
     */
    public static Map pairsToMap(PairSequence pairSequence) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        PairIterator mutablePairsList = new PairIterator(pairSequence);
        while (mutablePairsList.hasNext()) {
            NamedValue pair = (NamedValue) mutablePairsList.next();
            linkedHashMap.put(pair.first, pair.second);
        }
        return toSizedMap(linkedHashMap);
    }

    /**
     * Builds a map sized to the list. No pairs give `EmptyMap.INSTANCE`, one pair gives an
     * immutable singleton map, and more give a presized `LinkedHashMap` in list order where a
     * repeated key takes its later value. Repeated keys are not shrunk afterwards: two pairs with
     * the same key give a one-entry `LinkedHashMap`.
     */
    public static Map pairListToMap(ArrayList mutablePairsList) {
        int size = mutablePairsList.size();
        if (size != 0) {
            if (size != 1) {
                Map<Object, Object> linkedHashMap = new LinkedHashMap<>(mapCapacity(mutablePairsList.size()));
                int size2 = mutablePairsList.size();
                for (int i = 0; i < size2; i++) {
                    NamedValue pair = (NamedValue) mutablePairsList.get(i);
                    linkedHashMap.put(pair.first, pair.second);
                }
                return linkedHashMap;
            }
            NamedValue pair2 = (NamedValue) mutablePairsList.get(0);
            pair2.getClass();
            Map emptyMap = Collections.singletonMap(pair2.first, pair2.second);
            emptyMap.getClass();
            return emptyMap;
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Copies the map according to its size. Empty gives `EmptyMap.INSTANCE`, one entry gives an
     * immutable singleton, and more give a new `LinkedHashMap` in the source's iteration order.
     * Later changes to the source do not reach the copy. A null map throws `NullPointerException`
     * at `getClass`.
     */
    public static Map copyMap(Map map) {
        map.getClass();
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return new LinkedHashMap(map);
            }
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map emptyMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            emptyMap.getClass();
            return emptyMap;
        }
        return EmptyMap.INSTANCE;
    }

    // 262144 (0x40000) is the kind bit of traversable nodes
    public static final void visitAncestors(TraversableNode receiver, ComposeLambda2 action) {
        // Calls `action` on each ancestor whose traversal key and exact class match the
        // receiver's, nearest first, until `action` returns false. The walk starts just above the
        // receiver inside its own layout node and follows parent links to the head. It then
        // continues from the parent layout node's tail, so each layout node is scanned bottom to
        // top. A layout node whose head lacks the traversable kind in its aggregate set is skipped
        // whole.
        BaseProvider fs = (BaseProvider) receiver;
        // The walk requires an attached receiver; a detached one is reported through
        // `InlineChecks.fail`.
        if (!fs.node.isAttached()) {
            InlineChecks.fail("visitAncestors called on an unattached node");
        }
        BaseProvider nodeCoordinator = fs.node.parent;
        LayoutNode layoutNodeOf = UiHelpers.nodeOf(fs);
        while (layoutNodeOf != null) {
            if ((layoutNodeOf.nodes.head.aggregateChildKindSet & 262144) != 0) {
                for (; nodeCoordinator != null; nodeCoordinator = nodeCoordinator.parent) {
                    if ((nodeCoordinator.kindSet & 262144) != 0) {
                        BaseProvider child = nodeCoordinator;
                        // A local stack for delegating nodes that hold several traversable
                        // delegates. It is allocated only when a second such delegate turns up, so
                        // the single-delegate case allocates nothing.
                        NodeList mutableVector = null;
                        while (child != null) {
                            if (child instanceof TraversableNode) {
                                TraversableNode consumer = (TraversableNode) child;
                                boolean proceed = true;
                                // A match needs equal traversal keys and the very same runtime
                                // class, so a subclass carrying the same key is never passed to
                                // `action`.
                                if (ObjectsUtil.areEqual(receiver.traversalKey(), consumer.traversalKey()) && receiver.getClass() == consumer.getClass()) {
                                    proceed = (Boolean) action.invoke(consumer);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((child.kindSet & 262144) != 0 && child instanceof DelegatingNode) {
                                int i = 0;
                                // Counts the traversable delegates in the chain. With exactly one,
                                // it becomes `child` and the `continue` below re-examines it
                                // directly. With two or more, the first is moved onto the local
                                // stack along with the rest, and they are taken back last first.
                                for (BaseProvider nodeCoordinator3 = ((DelegatingNode) child).delegate; nodeCoordinator3 != null; nodeCoordinator3 = nodeCoordinator3.child) {
                                    if ((nodeCoordinator3.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            child = nodeCoordinator3;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new NodeList(new BaseProvider[16]);
                                            }
                                            if (child != null) {
                                                mutableVector.add(child);
                                                child = null;
                                            }
                                            mutableVector.add(nodeCoordinator3);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Reached after a non-delegating node, a matched node that allowed the
                            // walk to go on, or a delegating node with zero or several traversable
                            // delegates. The next node comes from the local stack, and the loop
                            // ends once the stack yields none.
                            child = (BaseProvider) NodeUtils.removeLastOrNull(mutableVector);
                        }
                    }
                }
            }
            // Moves up to the parent layout node and restarts at its tail. With no parent,
            // `nodeCoordinator` is cleared and the outer loop ends.
            layoutNodeOf = layoutNodeOf.getParent();
            if (layoutNodeOf != null) {
                NodeChain nodeChain = layoutNodeOf.nodes;
                if (nodeChain != null) {
                    nodeCoordinator = nodeChain.tail;
                    continue;
                }
            }
            nodeCoordinator = null;
        }
    }

    public static final void visitSubtree(TraversableNode receiver, ComposeLambda2 action) {
        // A depth-first search below the receiver using an explicit stack. It starts from the
        // receiver's next chain node or, if there is none, from the nodes
        // `NodeUtils.collectChildren` pushes for it. `action` returns a `TraversalResult`:
        // `CancelTraversal` stops everything, `SkipSubtreeAndContinueTraversal` drops the popped
        // node's remaining chain and its children, and anything else carries on. Matching uses the
        // same key and exact-class test as `visitAncestors`.
        BaseProvider nodeCoordinator = (BaseProvider) receiver;
        if (!nodeCoordinator.node.isAttached()) {
            InlineChecks.fail("visitSubtreeIf called on an unattached node");
        }
        NodeList mutableVector = new NodeList(new BaseProvider[16]);
        BaseProvider child = nodeCoordinator.node;
        BaseProvider child2 = child.child;
        if (child2 == null) {
            NodeUtils.collectChildren(mutableVector, child);
        } else {
            mutableVector.add(child2);
        }
        traversal:
        while (mutableVector.size != 0) {
            // Taking from the end makes the list last-in first-out, which gives the depth-first
            // order.
            BaseProvider node2 = (BaseProvider) mutableVector.removeAt(mutableVector.size - 1);
            if ((node2.aggregateChildKindSet & 262144) != 0) {
                // Follows this node's chain downward, stopping at the first detached node.
                for (BaseProvider child3 = node2; child3 != null && child3.isAttached(); child3 = child3.child) {
                    if ((child3.kindSet & 262144) != 0) {
                        BaseProvider child4 = child3;
                        NodeList mutableVector2 = null;
                        while (child4 != null) {
                            if (child4 instanceof TraversableNode) {
                                TraversableNode consumer = (TraversableNode) child4;
                                TraversalResult traversalAction;
                                if (ObjectsUtil.areEqual(receiver.traversalKey(), consumer.traversalKey()) && receiver.getClass() == consumer.getClass()) {
                                    traversalAction = (TraversalResult) action.invoke(consumer);
                                } else {
                                    traversalAction = TraversalResult.ContinueTraversal;
                                }
                                if (traversalAction == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                if (traversalAction == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    // Jumps to the next stack entry without reaching
                                    // `collectChildren` below, so the popped node's children are
                                    // never pushed.
                                    continue traversal;
                                }
                            } else if ((child4.kindSet & 262144) != 0 && child4 instanceof DelegatingNode) {
                                int i = 0;
                                for (BaseProvider nodeCoordinator2 = ((DelegatingNode) child4).delegate; nodeCoordinator2 != null; nodeCoordinator2 = nodeCoordinator2.child) {
                                    if ((nodeCoordinator2.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            child4 = nodeCoordinator2;
                                        } else {
                                            if (mutableVector2 == null) {
                                                mutableVector2 = new NodeList(new BaseProvider[16]);
                                            }
                                            if (child4 != null) {
                                                mutableVector2.add(child4);
                                                child4 = null;
                                            }
                                            mutableVector2.add(nodeCoordinator2);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            child4 = (BaseProvider) NodeUtils.removeLastOrNull(mutableVector2);
                        }
                    }
                }
            }
            // Children are pushed only after the whole chain has been visited without a skip or a
            // cancel.
            NodeUtils.collectChildren(mutableVector, node2);
        }
    }

    /**
     * Composable for the time section. It remembers a primary flag, a state seeded with recent
     * readings, a time format, an `ObserveContinuation` launched as an effect, and a map of
     * averages, then passes them to `TimeSectionContent` in the time-section scaffold slot. The
     * five remembered values are read without keys, so call order alone tells them apart.
     * Reordering them, or skipping one on some passes, would hand each read another value.
     */
    public static final void ShowTimeSection(ComposeLambda2 content, Composer2 composer, int flags) {
        composer.startRestartGroup(1657141515);
        // Example of the dirty flags: unchanged content gives 2, so with `flags` 0 the low two
        // bits are 2 and the second argument below is false. Changed content gives 4, which leaves
        // the low two bits to `flags`.
        int dirtyFlags = (composer.changedInstance(content) ? 4 : 2) | flags;
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 3) != 2)) {
            Object primaryFlag = composer.rememberedValue();
            Object empty = Composer2.EMPTY;
            if (primaryFlag == empty) {
                Object modeResult;
                try {
                    // Computed on the first pass only. Any throwable while reading `Applic.unit`
                    // makes the flag false instead of failing the composition.
                    modeResult = Applic.unit == 1;
                } catch (Throwable th) {
                    modeResult = new Failure(th);
                }
                primaryFlag = (Boolean) (modeResult instanceof Failure ? Boolean.FALSE : modeResult);
                composer.updateRememberedValue(primaryFlag);
            }
            boolean isPrimary = (Boolean) primaryFlag;
            Object readings = composer.rememberedValue();
            if (readings == empty) {
                // The state is seeded once from `getRecentReadings`. Later passes reuse this
                // holder and do not reread history.
                readings = HelpUiUtils.createStateHolder(getRecentReadings(isPrimary));
                composer.updateRememberedValue(readings);
            }
            State2 readingsState = (State2) readings;
            State historyState = GlucoseUiHelpers.rememberFlowState(GlucoseHistoryStore.historyFlow, composer);
            // The mode captured here goes to the content lambda. The averages below read the mode
            // again from the state when they are rebuilt.
            int mode = ((HistoryState) historyState.getValue()).mode;
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            // The format is rebuilt whenever the `LocalContext` value changes, so a context with
            // another locale or clock setting gets its own time format.
            boolean contextChanged = composer.changed(context);
            Object timeFormat = composer.rememberedValue();
            if (contextChanged || timeFormat == empty) {
                timeFormat = DateFormat.getTimeFormat(context);
                composer.updateRememberedValue(timeFormat);
            }
            java.text.DateFormat dateFormat = (java.text.DateFormat) timeFormat;
            Object observer = composer.rememberedValue();
            if (observer == empty) {
                observer = new ObserveContinuation(isPrimary, readingsState, null);
                composer.updateRememberedValue(observer);
            }
            // The effect key is the constant Unit and the observer object is remembered, so the
            // same observer is passed on every pass.
            CatalogHelpers.launchedEffect((Action) observer, composer, KotlinUnit.INSTANCE);
            HistoryState history = (HistoryState) historyState.getValue();
            List recent = (List) readingsState.getValue();
            // Uses `|` rather than `||` so both `changed` calls run on every pass and the call
            // order stays fixed. The averages are rebuilt when either the history state or the
            // recent list changes.
            boolean inputsChanged = composer.changed(history) | composer.changed(recent);
            Object averages = composer.rememberedValue();
            if (inputsChanged || averages == empty) {
                List historyReadings = ((HistoryState) historyState.getValue()).readings;
                List recentReadings = (List) readingsState.getValue();
                int currentMode = ((HistoryState) historyState.getValue()).mode;
                // Modes 1 and 3 pass true as the third argument; every other mode passes false.
                averages = AverageMaps.buildAverageMap(historyReadings, recentReadings, currentMode == 1 || currentMode == 3, isPrimary);
                composer.updateRememberedValue(averages);
            }
            Map averageMap = (Map) averages;
            AppHelpers.composeContentLayout(null, null, ScaffoldSlots.timeSection, null,
                    ComposableLambdas.composableLambda(1391926858,
                            new TimeSectionContent(mode, content, readingsState, dateFormat, averageMap, isPrimary), composer),
                    composer, 1575936);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block captures `flags` and `content` so this section can be run again by
            // itself with the same arguments.
            restartScope.block = new RestartLambda(flags, 11, content);
        }
    }

    /**
     * Returns null when `iob` is NaN or infinite. With `singleObject` the JSON is one object
     * carrying date, `utcOffset` 0, device and `created_at`; otherwise it is an array holding one
     * object with only device and `created_at`. Both forms then add a nested iob block with `iob`
     * and its timestamp, and a second block with `iob` plus `eiob` and `cob` only when each is
     * finite.
     */
    public static String buildIobJson(long timestamp, float iob, float eiob, float cob, boolean singleObject) {
        if (!Float.isFinite(iob)) {
            return null;
        }
        // A new formatter on each call, with `Locale.ROOT` and GMT, gives ASCII digits and UTC
        // time whatever the device settings are; the literal Z matches that zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String createdAt = simpleDateFormat.format(new Date(timestamp));
        StringBuilder json = new StringBuilder(256);
        if (singleObject) {
            StringHelpers.appendLongField(json, "{\"app\":\"JugglucoNG\",\"date\":", timestamp, ",\"utcOffset\":0,\"device\":\"JugglucoNG\",\"created_at\":\"");
            json.append(createdAt);
        } else {
            json.append("[{\"device\":\"JugglucoNG\",\"created_at\":\"");
            json.append(createdAt);
        }
        json.append("\",\"openaps\":{\"iob\":{\"iob\":");
        json.append(formatTwoDecimals(iob));
        json.append(",\"timestamp\":\"");
        json.append(createdAt);
        json.append("\"}},\"jugglucong\":{\"iob\":");
        json.append(formatTwoDecimals(iob));
        if (Float.isFinite(eiob)) {
            json.append(",\"eiob\":");
            json.append(formatTwoDecimals(eiob));
        }
        if (Float.isFinite(cob)) {
            json.append(",\"cob\":");
            json.append(formatTwoDecimals(cob));
        }
        // Closes the second block and the object. The array form also closes the bracket opened at
        // the start.
        return json.append(singleObject ? "}}" : "}}]").toString();
    }

    /**
     * Positions one bar in a scrolling strip, shrinking and fading it as it nears the viewport
     * edges. `start` and `end` are the bar's edges relative to `minValue`, and `maxValue` serves
     * as the viewport length. With a viewport of zero or less, scale and alpha stay at 1.
     */
    public static final BarLayout layoutBar(int offset, BarItem bar, int minValue, int maxValue, int widthPx, ScalingParams curveSpec, int scrollX, ClipSpec clipSpec, boolean isWindowItems) {
        int start = offset - minValue;
        int length = bar.size;
        int end = offset + length - minValue;
        float extent = end - start;
        float viewport = maxValue;
        float hiddenAlpha = 0.0f;
        float scale = 1.0f;
        float alpha;
        if (viewport > 0.0f) {
            // Takes the smaller of the room left after `start` and the `end` position, as a
            // fraction of the viewport. Example: offset 10, size 40, `minValue` 0 and `maxValue`
            // 100 give start 10, end 50 and min(90, 50) / 100 = 0.5.
            float visibleFraction = Math.min(maxValue - start, end) / viewport;
            float minScale = curveSpec.minScale();
            // `progress` places the bar's length, as a fraction of the viewport, between
            // `minScale` and `maxScale`, clamped to 0..1. It then picks a threshold between
            // `thresholdStart` and `thresholdEnd`, so longer bars get a threshold nearer
            // `thresholdEnd`.
            float progress = GlucoseUiHelpers.coerceInRange((extent / viewport - minScale) / (curveSpec.maxScale() - minScale), 0.0f, 1.0f);
            float threshold = CommonHelpers.lerp(curveSpec.thresholdStart(), curveSpec.thresholdEnd(), progress);
            // Continuing the example with a threshold of 0.6: `eased` is the easing of 1 − 0.5 /
            // 0.6 ≈ 0.17, and scale and alpha move that far from 1 toward `scaleEnd` and
            // `alphaEnd`. At or above the threshold both stay at 1.
            if (visibleFraction < threshold) {
                float eased = curveSpec.easing().transform(1.0f - visibleFraction / threshold);
                scale = CommonHelpers.lerp(1.0f, curveSpec.scaleEnd(), eased);
                alpha = CommonHelpers.lerp(1.0f, curveSpec.alphaEnd(), eased);
            } else {
                alpha = 1.0f;
            }
        } else {
            alpha = 1.0f;
        }
        // A bar whose midpoint lies in the first half keeps its end edge fixed when shrunk;
        // otherwise it keeps its start edge. In the example 50 + 10 < 100, so with scale 0.5 the
        // length is 20 and `barStart` is 10 + 40 − 20 − `widthPx` + `scrollX`.
        boolean anchorAtEnd = end + start < maxValue;
        int scaledLength = BitUtils.roundToInt(length * scale);
        int barStart = (anchorAtEnd ? offset + length - scaledLength : offset) - widthPx + scrollX;
        int scaledCenter = scaledLength / 2 + barStart;
        // `originalCenter` uses `bar.offset` rather than the `offset` argument, so it marks the
        // unscaled bar's position.
        int originalStart = bar.offset - widthPx + scrollX;
        int originalCenter = length / 2 + originalStart;
        int index = bar.index;
        // With a `clipSpec` present, the index is shifted down by one.
        int adjustedIndex = clipSpec != null ? index - 1 : index;
        Object label = bar.label;
        // Bars that are not window items are laid out fully transparent, whatever alpha was
        // computed above.
        float layoutAlpha = isWindowItems ? alpha : hiddenAlpha;
        int size = bar.size;
        return new BarLayout(adjustedIndex, label, originalCenter, scaledCenter, scaledLength, scale, layoutAlpha, size);
    }

    /**
     * Disposes every handle registered in the `ViewState` of each view that the `ViewTreeSequence`
     * yields, last registered first within each view.
     */
    public static final void disposeViewTree(View view) {
        GeneratorIterator it = ParcelWriter.INSTANCE.buildIterator(new ViewTreeSequence(view, null, 2));
        while (it.hasNext()) {
            ArrayList arrayList = getViewState((View) it.next()).disposables;
            for (int size = arrayList.size() - 1; -1 < size; size--) {
                ((DisposableEntry) arrayList.get(size)).handle.dispose();
            }
        }
    }

    /**
     * Adds a sensor name to the list unless an equivalent name is already in the set. Null,
     * blank-after-trim or invalid names are ignored.
     */
    public static final void addUniqueLowercase(HashSet hashSet, ArrayList arrayList, String str) {
        Object aliasResult;
        if (str == null) {
            return;
        }
        String string = StringUtils.trim(str).toString();
        if (string == null || !SensorNames.isValidName(string)) {
            string = null;
        }
        if (string != null) {
            try {
                // A throwing alias lookup is treated exactly like having no alias.
                aliasResult = SensorNames.aliasFor(string);
            } catch (Throwable th) {
                aliasResult = new Failure(th);
            }
            if (aliasResult instanceof Failure) {
                aliasResult = null;
            }
            String str2 = (String) aliasResult;
            if (str2 == null) {
                str2 = string;
            }
            // Deduplication uses the alias when there is one, lower-cased with `Locale.ROOT`, but
            // the list receives the trimmed name as given. Example: " Abc " and then "ABC", with
            // no alias, both give the key "abc", so only "Abc" is added.
            String lowerCase = str2.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            if (hashSet.add(lowerCase)) {
                arrayList.add(string);
            }
        }
    }

    /**
     * Returns the big-endian unsigned form in exactly 32 bytes for values that fit. The leading
     * zero sign byte from `toByteArray` is dropped and the rest is right-aligned in a zero-filled
     * array. Example: 255 gives [0x00, 0xFF], trimmed to [0xFF], then padded to 31 zero bytes
     * followed by 0xFF. Zero becomes 32 zero bytes. A result of 32 bytes or more is returned
     * without padding.
     */
    public static byte[] toFixed32Bytes(BigInteger bigInteger) {
        byte[] byteArray = bigInteger.toByteArray();
        byteArray.getClass();
        if (byteArray.length != 0 && byteArray[0] == 0) {
            byteArray = java.util.Arrays.copyOfRange(byteArray, 1, byteArray.length);
        }
        if (byteArray.length >= 32) {
            return byteArray;
        }
        byte[] bArr = new byte[32];
        System.arraycopy(byteArray, 0, bArr, 32 - byteArray.length, byteArray.length);
        return bArr;
    }

    /**
     * Compares two floats at a resolution of 0.01. Two non-finite values count as equal, exactly
     * one non-finite counts as different, and finite values differ when their rounded hundredths
     * differ. Example: 1.004 and 1.006 round to 100 and 101, so they differ, while 1.004 and 1.003
     * both round to 100.
     */
    public static boolean differsByCentiUnit(float f, float f2) {
        if (!Float.isFinite(f) || !Float.isFinite(f2)) {
            return Float.isFinite(f) != Float.isFinite(f2);
        }
        return Math.round(f / 0.01f) != Math.round(f2 / 0.01f);
    }

    /**
     * Uses the same walk as visitAncestors but returns the nearest match, or null. A non-matching
     * TraversableNode is also checked for delegates here, since that test is not an else branch.
     */
    public static final TraversableNode findAncestor(TraversableNode receiver) {
        BaseProvider fs = (BaseProvider) receiver;
        if (!fs.node.isAttached()) {
            InlineChecks.fail("visitAncestors called on an unattached node");
        }
        BaseProvider nodeCoordinator = fs.node.parent;
        LayoutNode layoutNodeOf = UiHelpers.nodeOf(fs);
        while (layoutNodeOf != null) {
            if ((layoutNodeOf.nodes.head.aggregateChildKindSet & 262144) != 0) {
                for (; nodeCoordinator != null; nodeCoordinator = nodeCoordinator.parent) {
                    if ((nodeCoordinator.kindSet & 262144) != 0) {
                        BaseProvider child = nodeCoordinator;
                        NodeList mutableVector = null;
                        while (child != null) {
                            if (child instanceof TraversableNode) {
                                TraversableNode consumer = (TraversableNode) child;
                                if (ObjectsUtil.areEqual(receiver.traversalKey(), consumer.traversalKey()) && receiver.getClass() == consumer.getClass()) {
                                    return consumer;
                                }
                            }
                            if ((child.kindSet & 262144) != 0 && child instanceof DelegatingNode) {
                                int i = 0;
                                for (BaseProvider nodeCoordinator3 = ((DelegatingNode) child).delegate; nodeCoordinator3 != null; nodeCoordinator3 = nodeCoordinator3.child) {
                                    if ((nodeCoordinator3.kindSet & 262144) != 0) {
                                        i++;
                                        if (i == 1) {
                                            child = nodeCoordinator3;
                                        } else {
                                            if (mutableVector == null) {
                                                mutableVector = new NodeList(new BaseProvider[16]);
                                            }
                                            if (child != null) {
                                                mutableVector.add(child);
                                                child = null;
                                            }
                                            mutableVector.add(nodeCoordinator3);
                                        }
                                    }
                                }
                                // The key test runs before the delegate test, so a matching
                                // delegating node is returned before its delegates are examined.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            child = (BaseProvider) NodeUtils.removeLastOrNull(mutableVector);
                        }
                    }
                }
            }
            layoutNodeOf = layoutNodeOf.getParent();
            if (layoutNodeOf != null) {
                NodeChain nodeChain = layoutNodeOf.nodes;
                if (nodeChain != null) {
                    nodeCoordinator = nodeChain.tail;
                    continue;
                }
            }
            nodeCoordinator = null;
        }
        return null;
    }

    /**
     * `Locale.ROOT` keeps '.' as the decimal separator in the JSON built above, with half-up
     * rounding: 0.456 gives "0.46".
     */
    public static String formatTwoDecimals(float f) {
        return String.format(Locale.ROOT, "%.2f", Float.valueOf(f));
    }

    /**
     * Uses the device's default locale, so the separator may be a comma. Example: 7.25 gives "7.3"
     * with `useDecimal` ("7,3" under a comma locale) and "7" without.
     */
    public static final String formatFloat(float value, boolean useDecimal) {
        if (useDecimal) {
            return String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
        }
        return String.format(Locale.getDefault(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }

    /**
     * Returns the real parent. If the view has none, it returns a `ViewParent` stored under a view
     * tag, or null when neither exists.
     */
    public static final ViewParent findViewParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(2131428102);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Lazily attaches one `ViewState` to the view through a tag, so later calls return that same
     * object until the tag is replaced.
     */
    public static final ViewState getViewState(View view) {
        ViewState viewState = (ViewState) view.getTag(2131427920);
        if (viewState == null) {
            viewState = new ViewState();
            view.setTag(2131427920, viewState);
        }
        return viewState;
    }

    /**
     * Tells a key mapped to null, which returns null, apart from a missing key, which throws
     * `NoSuchElementException`. `containsKey` runs only when `get` returned null.
     */
    public static Object getOrThrow(Object key, Map map) {
        map.getClass();
        Object obj = map.get(key);
        if (obj == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return obj;
    }

    // Writes the first length bytes as uppercase hex digits
    public static char[] toHex(int length, byte[] bArr) {
        // Requires `length` ≤ `bArr.length`. The `& 0xf` masks drop sign extension; adding 55 maps
        // 10–15 to 'A'–'F', and adding 48 maps 0–9 to '0'–'9'. Example: byte 0xAB (−85) gives high
        // 10 → 'A' and low 11 → 'B'.
        char[] cArr = new char[length * 2];
        for (int i = 0; i < length; i++) {
            byte value = bArr[i];
            int pos = i * 2;
            int high = (byte) (value >> 4 & 0xf);
            if (high >= 10) {
                high += 55;
            } else {
                high += 48;
            }
            cArr[pos] = (char) high;
            pos++;
            int low = (byte) (value & 0xf);
            if (low >= 10) {
                low += 55;
            } else {
                low += 48;
            }
            cArr[pos] = (char) low;
        }
        return cArr;
    }

    /**
     * True whenever the FLAGS key is present in the semantics configuration, whatever value it
     * holds.
     */
    public static final boolean isFlagSet(SemanticNode semantics) {
        SemanticsConfiguration config = semantics.getConfig();
        SemanticsKey key = SemanticsProps.FLAGS;
        return config.properties.containsKey(key);
    }

    /**
     * NaN counts as nearly zero. Otherwise the magnitude must be below 0.5, so 0.49 and −0.49
     * qualify but 0.5 does not.
     */
    public static final boolean isNearlyZero(float value) {
        return Float.isNaN(value) || ((double) Math.abs(value)) < 0.5d;
    }

    /**
     * Computes a capacity that holds `size` entries under the default 0.75 load factor. Example: 5
     * gives (int)(5 / 0.75 + 1) = 7, and 2 gives 3. Negative sizes come back unchanged, and sizes
     * from 2^30 up give `Integer.MAX_VALUE`.
     */
    public static int mapCapacity(int size) {
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        if (size < 1073741824) {
            return (int) ((size / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * No pairs give `EmptyMap.INSTANCE`. Any other count, even one, gives a presized
     * `LinkedHashMap` in argument order, where a repeated key keeps the last value.
     */
    public static Map mapOf(NamedValue... offsetResolutionArr) {
        if (offsetResolutionArr.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(offsetResolutionArr.length));
            putAllPairs(linkedHashMap, offsetResolutionArr);
            return linkedHashMap;
        }
        return EmptyMap.INSTANCE;
    }

    /**
     * Returns the largest sample when `z` is true and the smallest when it is false, ignoring NaN
     * samples. With no entries, or only NaN samples, `f` is returned. Example: samples NaN, 3, 5
     * give 5 for true and 3 for false. An equal sample never replaces the current one.
     */
    public static final float selectExtremum(SampleSource drawScope, boolean z, SampledProperty[] florticEntrys, float f) {
        float fSample = Float.NaN;
        for (SampledProperty florticEntry : florticEntrys) {
            float fSample2 = drawScope.sample(florticEntry);
            if (Float.isNaN(fSample)) {
                fSample = fSample2;
            } else if (!Float.isNaN(fSample2) && z == (fSample2 > fSample)) {
                fSample = fSample2;
            }
        }
        return Float.isNaN(fSample) ? f : fSample;
    }

    /**
     * Removes the key from a copy, so the given map is left unchanged; the copy is then shrunk by
     * `toSizedMap`.
     */
    public static Map minusKey(Object obj, Map map) {
        map.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        linkedHashMap.remove(obj);
        return toSizedMap(linkedHashMap);
    }

    /**
     * Returns `EmptyMap.INSTANCE` for no entries and an immutable singleton for one. For two or
     * more it returns the very same `LinkedHashMap` instance, so the caller's map and the result
     * are shared.
     */
    public static final Map toSizedMap(LinkedHashMap linkedHashMap) {
        int size = linkedHashMap.size();
        if (size == 0) {
            return EmptyMap.INSTANCE;
        }
        if (size != 1) {
            return linkedHashMap;
        }
        Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
        Map<Object, Object> singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        singletonMap.getClass();
        return singletonMap;
    }

    /**
     * Stores the displayed sensor name in the "wear_sensor_selection" preferences, or clears the
     * pin for a null or blank name, then asks the history store to reload. Without an application
     * context it returns before logging or reloading.
     */
    public static final void pinSensor(String sensorName) {
        SharedPreferences.Editor editorEdit;
        Context context = Applic.appContext;
        SharedPreferences sharedPreferences = context != null ? context.getSharedPreferences("wear_sensor_selection", 0) : null;
        if (sharedPreferences == null || (editorEdit = sharedPreferences.edit()) == null) {
            return;
        }
        if (sensorName != null && !StringUtils.isBlank(sensorName)) {
            editorEdit.putString("pinned_sensor", sensorName);
        } else {
            editorEdit.remove("pinned_sensor");
        }
        // `apply` writes to disk asynchronously, but the in-memory preferences already hold the
        // new value when the reload below is requested.
        editorEdit.apply();
        Logger.debug("WearSensorSelection", "display sensor pinned to ".concat(sensorName == null ? "automatic" : sensorName));
        CoroutineScope coroutineScope = GlucoseHistoryStore.scope;
        GlucoseHistoryStore.requestHistoryLoad(true);
    }

    /**
     * Adds pairs in array order, so for a repeated key the last pair's value remains.
     */
    public static final void putAllPairs(HashMap hashMap, NamedValue[] offsetResolutionArr) {
        for (NamedValue pair : offsetResolutionArr) {
            hashMap.put(pair.first, pair.second);
        }
    }

    /**
     * Reads in 8192-character chunks until `read` returns −1. The reader is not closed here; the
     * caller keeps ownership of it.
     */
    public static final String readAll(BufferedReader receiver) throws IOException {
        StringWriter stringWriter = new StringWriter();
        char[] cArr = new char[8192];
        int i = receiver.read(cArr);
        while (i >= 0) {
            stringWriter.write(cArr, 0, i);
            i = receiver.read(cArr);
        }
        String string = stringWriter.toString();
        string.getClass();
        return string;
    }

    // Readings of the last 24 hours, limited to 48 entries; empty on failure
    public static final List getRecentReadings(boolean isPrimary) {
        Object result;
        try {
            List list = GlucoseUtils.getMergedHistory(System.currentTimeMillis() - 86400000L, null, isPrimary);
            // `take(48)` keeps the first 48 readings in whatever order `getMergedHistory` returns
            // them.
            result = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.take(new ListSequence(list), 48));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        return (List) (result instanceof Failure ? EmptyList.INSTANCE : result);
    }

    public static final void emitDefaultEvent(Composer2 composer) {
        composer.recordSideEffect(new OpFunction(9, (byte) 0), KotlinUnit.INSTANCE);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Size.center: half the width and half the height of a packed Size, as a packed Offset.
    public static final long halvePacked(long size) {
        // `x` sits in the high 32 bits and `y` in the low 32; masking `y` with `0xffffffffL` stops
        // a negative bit pattern from sign-extending over `x`. Example: width 100 and height 50
        // give the offset (50, 25).
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // One point of a cubic made from a line or quadratic: dst[dstIndex..+1] = the point at fraction
    // between the points at src[from..+1] and src[to..+1].
    public static final void lerpInto(float[] dst, int dstIndex, float[] src, int from, int to, float fraction) {
        dst[dstIndex] = CommonHelpers.lerp(src[from], src[to], fraction);
        dst[dstIndex + 1] = CommonHelpers.lerp(src[from + 1], src[to + 1], fraction);
    }

    /** Modifier.drawBehind(block): block draws with the draw scope before the content. */
    public static Chainable draw(Chainable modifier, ComposeLambda2 block) {
        // `block::invoke` adapts the `ComposeLambda2` to the callback type that `drawWith` takes.
        return ListArrayUtils.drawWith(modifier, block::invoke);
    }
}
