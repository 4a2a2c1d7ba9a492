/*
 * Static helpers behind sensor selection, the cloud follower, a native library check, glucose
 * prediction, sample lookup and several UI and layout pieces. The chosen sensor is kept in
 * currentSensor and mirrored under "managed_current_sensor" in the app preferences, with
 * sensorManaged recording whether the in-memory copy can be trusted. Follower settings flow from
 * saveFollower into preferences, come back through readNightscoutConfig, and drive
 * createFollowerSensor and getOrCreateFollowerSensor, which register a FollowerCallback in
 * SensorManager.gattCallbacks under that list's lock. disableFollower undoes this by clearing the
 * current sensor when it matches, switching the follower off in preferences and stopping and
 * forgetting the active callback. The remaining methods are independent: the prediction curve and
 * nearest-sample lookup read preferences, the wear journal and history, while the composables and
 * measuring code work only with their arguments and the composer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Button;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;
import tk.gardetor.WearJournal;

/**
 * Only static helpers are called from outside; the two lifecycle hooks at the end are empty, so
 * subclasses have nothing to call in order.
 */
public abstract class SensorSessionUtils implements SessionLifecycle {
    /**
     * In-memory copy of the current sensor, trimmed and null when none is set; volatile so a write
     * from one thread is seen by readers on another.
     */
    public static volatile String currentSensor;
    /**
     * Becomes true once currentSensor is authoritative, after setCurrentSensor, clearCurrentSensor
     * or the first preference read in readCurrentSensor; until then readCurrentSensor loads the
     * value from preferences.
     */
    public static volatile boolean sensorManaged;

    /**
     * Returns the follower callback whose name matches, first from the active callbacks, then from
     * the registered list, and creates and registers one only if neither has it. Any callback that
     * is returned has its useV3 brought in line with the stored settings, and the follower cache
     * is dropped whenever that flag changes. Returns null when no callback matches and the stored
     * follower settings do not fit the name.
     */
    public static FollowerCallback getOrCreateFollowerSensor(Context context, String name) {
        // Fast path: this first search takes no lock and creates nothing.
        ArrayList active = SensorManager.getCallbacks();
        int size = active.size();
        boolean added = false;
        int index = 0;
        Object found;
        SuperGattCallback callback;
        // Linear search that stops at the first FollowerCallback whose matchesName accepts the
        // name; found is set to null when the loop runs past the end.
        do {
            if (index >= size) {
                found = null;
                break;
            }
            found = active.get(index);
            index++;
            callback = (SuperGattCallback) found;
        } while (!(callback instanceof FollowerCallback) || !((FollowerCallback) callback).matchesName(name));
        FollowerCallback follower;
        if (found instanceof FollowerCallback) {
            follower = (FollowerCallback) found;
        } else {
            follower = null;
        }
        // An existing follower is reused, but its API flag is re-read on every call so a changed
        // setting takes effect without creating a new callback.
        if (follower != null) {
            boolean useV3 = readNightscoutConfig(context).useV3;
            if (follower.useV3 == useV3) {
                return follower;
            }
            follower.useV3 = useV3;
            // Clearing the shared cache under its own lock means the next reader rebuilds it with
            // the new useV3 value.
            synchronized (FollowerCache.lock) {
                FollowerCache.cached = null;
            }
            return follower;
        }
        ArrayList callbacks = SensorManager.gattCallbacks;
        FollowerCallback registered;
        // The second search and the possible add happen under the list's lock, so two callers
        // racing past the fast path cannot both register a follower for the same name.
        synchronized (callbacks) {
            int registeredSize = callbacks.size();
            int registeredIndex = 0;
            Object registeredFound;
            SuperGattCallback registeredCallback;
            do {
                if (registeredIndex >= registeredSize) {
                    registeredFound = null;
                    break;
                }
                registeredFound = callbacks.get(registeredIndex);
                registeredIndex++;
                registeredCallback = (SuperGattCallback) registeredFound;
            } while (!(registeredCallback instanceof FollowerCallback)
                    || !((FollowerCallback) registeredCallback).matchesName(name));
            if (registeredFound instanceof FollowerCallback) {
                registered = (FollowerCallback) registeredFound;
            } else {
                registered = null;
            }
            if (registered != null) {
                boolean useV3 = readNightscoutConfig(context).useV3;
                if (registered.useV3 != useV3) {
                    registered.useV3 = useV3;
                    synchronized (FollowerCache.lock) {
                        FollowerCache.cached = null;
                    }
                }
            } else {
                // A new follower gets id 0; createFollowerSensor gives null if the follower is not
                // configured or its signature does not match the name.
                registered = createFollowerSensor(context, name, 0L);
                if (registered != null) {
                    ArrayList list = SensorManager.gattCallbacks;
                    list.add(registered);
                    // The native side is told the new number of registered callbacks right after
                    // the add, while the lock is still held.
                    Natives.setmaxsensors(list.size());
                    added = true;
                }
            }
        }
        if (registered == null) {
            return null;
        }
        // Refresh runs after the lock is released and only when a callback was actually added; a
        // reused follower triggers no refresh.
        if (added) {
            SensorManager.refresh();
        }
        return registered;
    }

    /**
     * Runs an external command with the given environment and returns its exit code only when the
     * code has the bits tested below; every other outcome, whether a start failure, another exit
     * code, a timeout or an exception while waiting, returns 0, which callers treat as failure.
     */
    public static int runLibraryCheck(String[] command, String[] environment) {
        Process process;
        try {
            // The log line reads environment[0], command[0] and command[1]; being inside the try,
            // a too-short array ends in the error log and a return of 0 when logging is on.
            if (Logger.enabled) {
                Logger.info("rightlib", environment[0] + " " + command[0] + " " + command[1]);
            }
            // A null directory makes the child run in this process's working directory.
            process = Runtime.getRuntime().exec(command, environment, null);
        } catch (Throwable e) {
            Logger.error("rightlib", e);
            return 0;
        }
        try {
            // Waits at most 60 seconds; false means the process is still running.
            if (process.waitFor(60L, TimeUnit.SECONDS)) {
                int exitValue = process.exitValue();
                // Only exit codes carrying the 0xd0 bits count as a result
                if ((exitValue & 0xd0) == 208) {
                    return exitValue;
                }
                // Any other exit code counts as failure; the code is logged and 0 returned either
                // way.
                if (Logger.enabled) {
                    Logger.info("rightlib", "returned " + exitValue);
                    return 0;
                }
                return 0;
            }
            if (Logger.enabled) {
                Logger.info("rightlib", "Time out, destroy");
            }
            // A timed-out process is destroyed so it does not keep running after the check gives
            // up.
            process.destroy();
            return 0;
        } catch (Throwable e) {
            Logger.error("rightlib", e);
            return 0;
        }
    }

    /**
     * Stores the sensor in memory and in preferences; surrounding whitespace is removed and a null
     * or blank value becomes null.
     */
    public static final void setCurrentSensor(String sensor) {
        SharedPreferences preferences = null;
        String trimmed;
        // For example "  abc " is stored as "abc", and "   " is stored as null.
        if (sensor == null || (trimmed = StringUtils.trim(sensor).toString()) == null || trimmed.length() <= 0) {
            trimmed = null;
        }
        currentSensor = trimmed;
        // Marks memory as authoritative so readCurrentSensor no longer loads the preference.
        sensorManaged = true;
        // Without an application context only the in-memory value changes and nothing is
        // persisted.
        Context context = Applic.appContext;
        if (context != null) {
            preferences = context.getSharedPreferences("tk.gardetor_preferences", 0);
        }
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                // Putting null removes the key, so a blank sensor clears the stored value instead
                // of storing an empty string.
                SharedPreferences.Editor put = editor.putString("managed_current_sensor", trimmed);
                if (put != null) {
                    put.apply();
                }
            }
        }
    }

    // Runs the native library check, retrying once; on success the file is made read-only, otherwise deleted
    public static int installNativeCheck(MainActivity activity, File file) {
        // One environment entry and two arguments: the library path and the app's files directory.
        String[] environment = new String[1];
        String[] command = new String[2];
        ApplicationInfo applicationInfo = activity.getApplicationInfo();
        // The path is also kept in library so the retry below can reuse it.
        String library = command[0] = Helpers.appendTwoStrings(new StringBuilder(), applicationInfo.nativeLibraryDir, "/libnative.so");
        command[1] = activity.getFilesDir().toString();
        // The child finds the app's other native libraries through this search path.
        environment[0] = "LD_LIBRARY_PATH=" + applicationInfo.nativeLibraryDir;
        if (Logger.enabled) {
            Logger.info("rightlib", "debug");
        }
        // A first result of 0 means failure, which leads to one more run.
        int result = runLibraryCheck(command, environment);
        if (result == 0) {
            // The retry passes the same path and directory plus a third argument "again".
            String[] retry = {library, activity.getFilesDir().toString(), "again"};
            if (Logger.enabled) {
                Logger.info("rightlib", "Try next run");
            }
            result = runLibraryCheck(retry, environment);
        }
        if (Logger.enabled) {
            Helpers.commitKeyValue("rightlib ", result, "rightlib");
        }
        // Success: the file is made read-only, the help button may be updated, and the native side
        // is told whether the code equals 208.
        if (result != 0) {
            try {
                // A false from setReadOnly is only logged; the method still reports success.
                if (!file.setReadOnly() && Logger.enabled) {
                    Logger.info("rightlib", "setReadOnly failed");
                }
            } catch (Throwable e) {
                Logger.error("rightlib", "setReadonly", e);
            }
            // The help button is reached through a reference and updated only when buttons are
            // enabled and the button still exists; the update is posted rather than applied on the
            // calling thread.
            if (ParcelReader.buttonsEnabled) {
                Reference reference = HelpUiUtils.helpButtonRef;
                if (reference != null) {
                    Button button = (Button) reference.get();
                    if (button != null) {
                        Applic.post(new ViewUpdate(25, button));
                    }
                }
            }
            // Only an exit code of exactly 208 passes true; other accepted codes, such as 209,
            // pass false but are still returned.
            Natives.setnodebug(result == 208);
            return result;
        }
        // When both runs fail the file is deleted and 0 returned.
        file.delete();
        return 0;
    }

    public static String pointerIdToString(long j) {
        return "PointerId(value=" + j + ")";
    }

    // Converts the value as an unsigned 64-bit integer
    public static final double pointerIdToDouble(long j) {
        // The high 53 bits and the low 11 bits are converted separately, so the sign bit counts as
        // value rather than sign: for j = -1, (2^53 - 1) * 2048 + 2047 equals 2^64 - 1, about
        // 1.8446744073709552E19.
        return (j >>> 11) * 2048.0 + (j & 0x7ffL);
    }

    /**
     * Throws in every case; there is no return path.
     */
    public static final void unsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Composable that draws the sensor panel and fills in defaults for the parameters selected by
     * defaultMask. It tracks changes only for chainable, shapeDefaults, enabled and
     * composeLambda2; the other slots in the dirty flags are set without asking the composer. The
     * body builds or reuses the view model, scale spacing, animation, session, actions and timed
     * source, remembers an expanded flag and a scope holder, and renders everything inside one
     * MaxContent content lambda. The restart block gets the resolved values so a recomposition of
     * this group alone calls back with them.
     */
    public static final void ComposeSensorPanel(Chainable chainable, SensorViewModel sensorViewModel, PaddingValues shapeDefaults, ColorKey colorKey, ColorScheme colorScheme, FlingBehavior contextHolder, boolean enabled, SensorPanelLayout sensorPanelLayout, SensorSession sensorSession, SensorPanelActions sensorPanelActions, TimedSource timedSource, ComposeLambda2 composeLambda2, Composer2 composer2, int changed, int changed1, int defaultMask) {
        // Every path below ends at endRestartGroup, keeping group start and end balanced.
        composer2.startRestartGroup(-746761427);
        // Bit 0 of defaultMask means the caller left chainable out; it is replaced by NoOpModifier
        // when defaults are applied.
        int defaultChainable = defaultMask & 1;
        int dirty;
        Chainable chainable2;
        if (defaultChainable != 0) {
            dirty = changed | 6;
            chainable2 = chainable;
        } else if ((changed & 6) == 0) {
            chainable2 = chainable;
            dirty = (composer2.changed(chainable) ? 4 : 2) | changed;
        } else {
            chainable2 = chainable;
            dirty = changed;
        }
        // Only shapeDefaults is compared here; the slot before it is marked without a comparison.
        int dirtyShape = dirty | 0x10;
        if ((changed & 0x180) == 0) {
            dirtyShape |= composer2.changed(shapeDefaults) ? 256 : 128;
        }
        int dirtyFixed = 0xb2c00 | dirtyShape;
        // Bit 0x80 of defaultMask means enabled was left out, and it then defaults to true.
        int defaultEnabled = defaultMask & 0x80;
        int dirtyEnabled;
        if (defaultEnabled != 0) {
            dirtyEnabled = dirtyShape | 0xcb2c00;
        } else {
            dirtyEnabled = dirtyFixed | (composer2.changed(enabled) ? 8388608 : 4194304);
        }
        int dirtyAll = dirtyEnabled | 0x32000000;
        int dirty1 = changed1 | 0x96;
        // The content lambda is compared by instance, not by equality.
        int dirtyContent = (changed1 & 0xc00) == 0 ? dirty1 | (composer2.changedInstance(composeLambda2) ? 2048 : 1024) : dirty1;
        SensorPanelLayout layout2;
        SensorViewModel viewModel2;
        ColorKey colorKey2;
        SensorSession session2;
        SensorPanelActions actions2;
        TimedSource timedSource2;
        ColorScheme colorScheme2;
        FlingBehavior contextHolder2;
        // When the composer declines to execute, the group is skipped and the caller's arguments
        // are passed on to the restart block unchanged.
        if (composer2.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirtyContent & 0x493) != 1170)) {
            composer2.startDefaults();
            Object empty = Composer2.EMPTY;
            int maskedDirty;
            // Defaults already applied and still valid: the default group is skipped and the
            // passed values are kept.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                maskedDirty = dirtyAll & 0xf1c71f8f;
                viewModel2 = sensorViewModel;
                colorKey2 = colorKey;
                colorScheme2 = colorScheme;
                contextHolder2 = contextHolder;
                layout2 = sensorPanelLayout;
                session2 = sensorSession;
                actions2 = sensorPanelActions;
                timedSource2 = timedSource;
            } else {
                // Default branch: the parameters are rebuilt from scratch, except shapeDefaults,
                // composeLambda2 and, when its default bit is clear, enabled.
                chainable2 = defaultChainable != 0 ? NoOpModifier.INSTANCE : chainable2;
                Object[] inputs = new Object[0];
                ValueSaver saver = SensorViewModel.factory;
                // The keys compared are constants, so the factory is normally created once and
                // reused from the remembered slot.
                boolean invalid = composer2.changed(1) | composer2.changed(0);
                Object rememberedValue = composer2.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ViewModelFactory(1);
                    composer2.updateRememberedValue(rememberedValue);
                }
                // The view model is restored through its saver when saved state exists, using the
                // remembered factory otherwise.
                viewModel2 = (SensorViewModel) ParcelReader.rememberSaveable(inputs, saver, (ColorList) rememberedValue, composer2, 0);
                Alignment tint = GlucoseUtils2.OFFSET_MINUS_ONE;
                SpacedArrangement scaleSpec = new SpacedArrangement(4.0F, false, new ComposeTransformer(1, tint));
                colorScheme2 = GlucoseUtils2.SCHEME_ZERO;
                contextHolder2 = ParcelReader.rememberHolder(composer2);
                // enabled keeps the caller's value unless its default bit is set.
                enabled = defaultEnabled != 0 ? true : enabled;
                CubicBezierEasing cubicEasing = new CubicBezierEasing(0.3F, 0.0F, 0.7F, 1.0F);
                ValueConverter3 valueConverter3 = new ValueConverter3(12);
                CurveAnimation curveAnimation = new CurveAnimation(cubicEasing, valueConverter3);
                session2 = new SensorSession();
                FlingBehavior contextHolder3 = ParcelReader.rememberHolder(composer2);
                LocalKey contextLocal = CompositionLocals.LocalContext;
                // The rotary-input flag comes from the package manager of the context read from
                // the composition; it is passed both to the actions and to their input handler.
                PackageManager packageManager = ((Context) composer2.consume(contextLocal)).getPackageManager();
                maskedDirty = dirtyAll & 0xf1c71f8f;
                boolean hasSystemFeature = packageManager.hasSystemFeature("android.hardware.rotaryencoder.lowres");
                ViewConfiguration viewConfiguration = ViewConfiguration.get((Context) composer2.consume(contextLocal));
                // Panel settings depend on the freshly resolved view model, so the view model has
                // to be created before the actions.
                PanelSettings panelSettings = PanelFactory.create(viewModel2, composer2);
                actions2 = new SensorPanelActions(hasSystemFeature, panelSettings, new PanelInputHandler(contextHolder3, viewModel2, hasSystemFeature, viewConfiguration), new DispatchTask(27, viewModel2));
                timedSource2 = TimedSourceFactory.createSource(composer2);
                layout2 = curveAnimation;
                colorKey2 = scaleSpec;
            }
            // From here on the code runs whether defaults were built or skipped.
            composer2.endDefaults();
            // The expanded flag is created once with the value false and then survives
            // recompositions through the remembered slot.
            Object expanded = composer2.rememberedValue();
            if (expanded == empty) {
                expanded = HelpUiUtils.createStateHolder(Boolean.FALSE);
                composer2.updateRememberedValue(expanded);
            }
            MutableState2 uUCounter = (MutableState2) expanded;
            // Likewise a single ScopeHolder is kept for the life of this group.
            Object scope = composer2.rememberedValue();
            if (scope == empty) {
                scope = new ScopeHolder();
                composer2.updateRememberedValue(scope);
            }
            ScopeHolder scopeHolder = (ScopeHolder) scope;
            // Everything resolved above goes into one content lambda; only the chainable's change
            // bits are forwarded to MaxContent.
            Intrinsics2.MaxContent(chainable2, null, true,
                    ComposableLambdas.composableLambda(-1441548265, new SensorPanelContent(layout2, shapeDefaults, viewModel2, colorKey2, session2, actions2, enabled, scopeHolder, timedSource2, colorScheme2, contextHolder2, composeLambda2, uUCounter), composer2), composer2,
                    maskedDirty & 0xe | 0xd80);
        } else {
            composer2.skipToGroupEnd();
            colorKey2 = colorKey;
            colorScheme2 = colorScheme;
            contextHolder2 = contextHolder;
            layout2 = sensorPanelLayout;
            session2 = sensorSession;
            actions2 = sensorPanelActions;
            timedSource2 = timedSource;
            viewModel2 = sensorViewModel;
        }
        // The restart block captures the resolved values, not the raw arguments, so defaults built
        // here are reused when this group alone recomposes.
        ScopeRecorder endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SensorPanelRestart(chainable2, viewModel2, shapeDefaults, colorKey2, colorScheme2, contextHolder2, enabled, layout2, session2, actions2, timedSource2, composeLambda2, changed, changed1, defaultMask);
        }
    }

    /**
     * Composable that emits a single layout node carrying a click listener for the given index and
     * view model, then renders axisConfig inside that node.
     */
    public static final void ComposeSensorHeader(int index, SensorViewModel sensorViewModel, AxisConfigHolder axisConfigHolder, AxisConfig axisConfig, Composer2 composer2, int changed) {
        composer2.startRestartGroup(1278167514);
        // index, sensorViewModel and axisConfigHolder are always compared; axisConfig is compared
        // by instance only when the caller's flags say it is unknown.
        int dirty = (composer2.changed(index) ? 4 : 2) | changed | (composer2.changed(sensorViewModel) ? 32 : 16) | (composer2.changed(axisConfigHolder) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(axisConfig) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // A new listener is remembered only when index or sensorViewModel changed, or on first
            // composition.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedValue = composer2.rememberedValue();
            if (invalid != 0 || rememberedValue == Composer2.EMPTY) {
                rememberedValue = new ListenerStub(index, 2, sensorViewModel);
                composer2.updateRememberedValue(rememberedValue);
            }
            ComposeLambda2 listener = (ComposeLambda2) rememberedValue;
            Chainable modifier = ListArrayUtils.callbackWith(NoOpModifier.INSTANCE, listener);
            BoxPolicy policy = IconRenderer.rememberPainter(GlucoseUtils2.TOP_LEFT, false);
            // The node keeps the compound key hash; it is written below only when inserting or
            // when it differs from the stored one.
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            LocalMap localMap = composer2.currentCompositionLocalMap();
            Chainable materialized = ModifierMaterializer.materialize(composer2, modifier);
            // When inserting, a new node is created with the LayoutNode constructor; otherwise the
            // existing node is reused.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node before
            // its children, so axisConfig renders into a fully set-up node.
            NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer2, policy);
            NodeUpdater.set(LayoutDefaults.setLocalMap, composer2, localMap);
            NodeSetter updateModifier = LayoutDefaults.setKeyHash;
            if (composer2.inserting || !ObjectsUtil.areEqual(composer2.rememberedValue(), hashCode)) {
                Helpers.applyAndBind(hashCode, composer2, hashCode, updateModifier);
            }
            NodeUpdater.set(LayoutDefaults.setModifier, composer2, materialized);
            // The shift hands the holder's and the axis config's change bits to render in the
            // positions it expects.
            axisConfig.render(axisConfigHolder, composer2, dirty >> 6 & 0x7e);
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeRecorder endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SensorHeaderRestart(index, sensorViewModel, axisConfigHolder, axisConfig, changed);
        }
    }

    /** FontResolver's name for createSemanticsInfo. */
    public static SemanticsInfo find(LayoutNode node, boolean mergingEnabled) {
        return createSemanticsInfo(node, mergingEnabled);
    }

    // Finds the first semantics entry in the node chain, descending into delegating entries
    public static final SemanticsInfo createSemanticsInfo(LayoutNode node, boolean mergingEnabled) {
        // Looks for the first entry whose kind set has bit 8, starting at the head of the node
        // chain; aggregateChildKindSet tells whether any entry from this point on has that bit.
        BaseProvider entry = node.nodes.head;
        int flags = entry.aggregateChildKindSet & 8;
        BaseProvider found = null;
        if (flags != 0) {
            // The labelled loop lets a match found deep inside a delegate tree end the whole
            // search.
            outer: for (; entry != null; entry = entry.child) {
                if ((entry.kindSet & 8) != 0) {
                    BaseProvider current = entry;
                    NodeList stack = null;
                    while (current != null) {
                        // A SemanticsHolder ends the search; its node becomes the semantics node
                        // of the result.
                        if (current instanceof SemanticsHolder) {
                            found = current;
                            break outer;
                        }
                        // A delegating entry is searched through its own delegate chain.
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                            BaseProvider delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    // With exactly one matching delegate the walk moves straight
                                    // to it without using the stack.
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        // A second match puts both the pending current entry and
                                        // each later match on a stack of initial capacity 16, so
                                        // all branches are visited depth first.
                                        if (stack == null) {
                                            stack = new NodeList(new BaseProvider[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With one match current already points at it, so the loop goes on
                            // without popping.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Otherwise the next pending entry is popped, giving null once the stack
                        // is empty or was never created.
                        current = NodeStack.pop(stack);
                    }
                }
                // When no entry from here on has the bit, the chain walk stops early.
                if ((entry.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        BaseProvider semanticsNode = found.node;
        SemanticsConfiguration config = node.getCollapsedSemantics();
        // A node without collapsed semantics gets a new, empty configuration.
        SemanticsConfiguration resolved = config == null ? new SemanticsConfiguration() : config;
        return new SemanticsInfo(semanticsNode, mergingEnabled, node, resolved);
    }

    /**
     * Packs two non-negative ints into one long, start in the high 32 bits and end in the low 32
     * bits; negative input goes to throwIllegalState with both values in the message.
     */
    public static final long packTextRange(int start, int end) {
        if (start < 0 || end < 0) {
            ArgumentUtils.throwIllegalState("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        // Example: start 2 and end 5 give 0x0000000200000005; masking end keeps its bits out of
        // the high word.
        long packed = end & 0xffffffffL | (long) start << 32;
        int zero = TextRangeDefaults.zero;
        return packed;
    }

    /**
     * Packs two floats by their raw bit patterns, f in the high 32 bits and f2 in the low 32 bits,
     * so both can be read back exactly, NaN payloads included.
     */
    public static final long packFloatPair(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        // Without the mask a negative f2, whose int bits are negative, would be sign-extended and
        // overwrite the high word holding f.
        long packed = Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
        int zero = OffsetDefaults.zero;
        return packed;
    }

    /**
     * Accepts 0 <= index < size; anything else is reported with a message built from "index: " and
     * ", size: ".
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        IllegalStateHelper.indexOutOfBounds(Helpers.buildAnrKey(index, size, "index: ", ", size: "));
    }

    /**
     * Same as checkIndex but also accepts index == size, the position just past the last element.
     */
    public static final void checkIndexInclusive(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        IllegalStateHelper.indexOutOfBounds(Helpers.buildAnrKey(index, size, "index: ", ", size: "));
    }

    /**
     * A range is valid when 0 <= fromIndex <= toIndex <= size; an inverted range is reported apart
     * from an out-of-bounds one.
     */
    public static final void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Logger3.fail(Helpers.buildAnrKey(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        // Reached when fromIndex is negative or toIndex exceeds size; the message names all three
        // values.
        Logger3.failWithSize(size, RangeText.format(fromIndex, "fromIndex: ", toIndex, ", toIndex: ", ", size: "));
    }

    /**
     * Clears the current sensor in memory and removes it from preferences, marking memory
     * authoritative so readCurrentSensor does not reload the old value.
     */
    public static final void clearCurrentSensor() {
        SharedPreferences sharedPreferences = null;
        currentSensor = null;
        sensorManaged = true;
        Context context = Applic.appContext;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("tk.gardetor_preferences", 0);
        }
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            if (edit != null) {
                // Removing the key, rather than writing an empty string, lets readCurrentSensor
                // see null after a later preference read.
                SharedPreferences.Editor remove = edit.remove("managed_current_sensor");
                if (remove != null) {
                    remove.apply();
                }
            }
        }
    }

    /**
     * Returns the key of the entry whose value is closest to f on one side only: with z the value
     * has to be at or above f, without it at or below. Values on the wrong side count as
     * infinitely far. Example: values {a:10, b:20, c:5}, f = 12, z true: distances are infinity, 8
     * and infinity, so "b" is returned. If no value is on the right side, the first entry's key is
     * returned.
     */
    public static final Object findClosestAnchor(Map map, float f, boolean z) {
        if (!map.isEmpty()) {
            Iterator it = ((Iterable) map.entrySet()).iterator();
            if (it.hasNext()) {
                Object closest = it.next();
                // A single-entry map returns its key without any distance being computed.
                if (it.hasNext()) {
                    float floatValue = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                    float distance;
                    if (z) {
                        distance = floatValue - f;
                    } else {
                        distance = f - floatValue;
                    }
                    // Values on the wrong side of f are ruled out by an infinite distance instead
                    // of being skipped.
                    if (distance < 0.0F) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    do {
                        Object next = it.next();
                        float floatValue2 = ((Number) ((Map.Entry) next).getValue()).floatValue();
                        float distance2;
                        if (z) {
                            distance2 = floatValue2 - f;
                        } else {
                            distance2 = f - floatValue2;
                        }
                        if (distance2 < 0.0F) {
                            distance2 = Float.POSITIVE_INFINITY;
                        }
                        // Only a strictly smaller distance replaces the current choice, so on ties
                        // the earlier entry wins.
                        if (Float.compare(distance, distance2) > 0) {
                            closest = next;
                            distance = distance2;
                        }
                    } while (it.hasNext());
                }
                return ((Map.Entry) closest).getKey();
            }
            // A non-empty map whose iterator yields nothing is reported as a missing element.
            Logger3.noSuchElement();
            return null;
        }
        // An empty map is reported through Logger3.fail and yields null if that returns.
        Logger3.fail("The anchors were empty when trying to find the closest anchor");
        return null;
    }

    /**
     * Builds a follower callback from the stored settings, only when they count as configured and
     * the name matches their signature after trimming and ignoring case; the given id is passed
     * through unchanged.
     */
    public static FollowerCallback createFollowerSensor(Context context, String name, long id) {
        CloudConfig config = readNightscoutConfig(context);
        if (config.isConfigured() && equalsIgnoreCaseTrimmed(name, config.signature())) {
            return new FollowerCallback(config.signature(), config.url, config.secret, config.useV3, id);
        }
        return null;
    }

    /** Sets up the Nightscout follower (site, secret, API v3) and starts it (startFollower). */
    public static FollowerCallback enableFollower(Context context, String url, String secret, boolean v3) {
        // Saving comes first because startFollower reads its configuration back from preferences.
        saveFollower(context, true, url, secret, v3);
        return startFollower(context);
    }

    /**
     * Stores whether the follower follows, and its site, secret and API v3, which are kept while it
     * does not (the uploader sends to them): normalized, a blank site or secret as none, as
     * disableFollower writes them back.
     */
    public static void saveFollower(Context context, boolean enabled, String url, String secret, boolean v3) {
        // A null secret becomes empty and is then stored as null, which removes the key.
        String trimmed = secret == null ? "" : StringUtils.trim(secret).toString();
        String normalized = normalizeNightscoutUrl(url);
        // Saved with commit, so the write finishes before this method returns; the boolean result
        // is not checked.
        context.getSharedPreferences("tk.gardetor_preferences", 0).edit().putBoolean("nightscout_follower_enabled", enabled)
                .putString("nightscout_follower_url", normalized.isEmpty() ? null : normalized).putString("nightscout_follower_secret", trimmed.isEmpty() ? null : trimmed)
                .putBoolean("nightscout_follower_v3", v3).commit();
    }

    /**
     * The follower that is set up gets its sensor, known to the app and registered with the sensor
     * manager (getOrCreateFollowerSensor), which reads the site from now on; null when none is set up.
     */
    public static FollowerCallback startFollower(Context context) {
        CloudConfig config = readNightscoutConfig(context);
        // Nothing is looked up or created unless the stored settings count as configured.
        FollowerCallback follower = config.isConfigured() ? getOrCreateFollowerSensor(context, config.signature()) : null;
        if (follower != null) {
            // The native side receives the follower's serial number and its start time divided by
            // 1000 before connecting.
            Natives.ensureSensorShell(follower.SerialNumber, follower.starttime / 1000L);
            // The connection is started with 0 as its argument.
            follower.connectDevice(0L);
        }
        return follower;
    }

    /**
     * Turns the follower off: clears the current sensor if it is the follower, writes the enabled
     * flag as false while keeping site, secret and API flag normalized, then stops and forgets the
     * active callback whose serial number matches.
     */
    public static void disableFollower(Context context) {
        // The name is taken before the settings are rewritten, so later matching uses the follower
        // that was set up.
        String name = readNightscoutConfig(context).signature();
        String current = readCurrentSensor();
        // Another chosen sensor is left alone; only a current sensor naming the follower is
        // cleared.
        if (current != null && SensorNames.sameText(current, name)) {
            clearCurrentSensor();
        }
        String url = readNightscoutConfig(context).url;
        String secret = readNightscoutConfig(context).secret;
        boolean v3 = readNightscoutConfig(context).useV3;
        int i = 0;
        // Written with apply, so the disk write may still be pending when the callback is stopped
        // below.
        SharedPreferences.Editor editor = context.getSharedPreferences("tk.gardetor_preferences", 0).edit()
                .putBoolean("nightscout_follower_enabled", false);
        String normalized = normalizeNightscoutUrl(url);
        int length = normalized.length();
        Object found = null;
        SharedPreferences.Editor editor1 = editor.putString("nightscout_follower_url", length <= 0 ? null : normalized);
        String trimmedSecret = StringUtils.trim(secret).toString();
        editor1.putString("nightscout_follower_secret", trimmedSecret == null || trimmedSecret.length() <= 0 ? null : trimmedSecret)
                .putBoolean("nightscout_follower_v3", v3).apply();
        // Only the first active callback whose serial number matches the name is handled.
        ArrayList active = SensorManager.getCallbacks();
        int size = active.size();
        while (i < size) {
            Object item = active.get(i);
            i++;
            if (SensorNames.sameText(((SuperGattCallback) item).SerialNumber, name)) {
                found = item;
                break;
            }
        }
        SuperGattCallback callback = (SuperGattCallback) found;
        if (callback != null) {
            // Callbacks that cannot be stopped are still forgotten by the sensor manager.
            if (callback instanceof StoppableCallback) {
                ((StoppableCallback) callback).stop();
            }
            SensorManager.forget(callback.SerialNumber);
        }
    }

    public static final boolean pointerIdEquals(long j, long j2) {
        return j == j2;
    }

    /**
     * Builds a predicted glucose curve from recent readings, the wear journal and target limits.
     * The result is empty when prediction is disabled, preferences are unavailable, fewer than two
     * usable readings exist, or no valid anchor with a positive time is found. The first point is
     * the latest valid reading; then one point follows every 5 minutes up to the horizon. Each
     * point stores a value clamped to a plausible range, a weight that fades with distance, the
     * unclamped value and its time.
     */
    public static List buildPredictionCurve(List points, boolean mmol, boolean useSecondary) {
        Context context = Applic.appContext;
        SharedPreferences sharedPreferences;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences("tk.gardetor_preferences", 0);
        } else {
            sharedPreferences = null;
        }
        List empty = EmptyList.INSTANCE;
        // Prediction is on by default; a missing key counts as enabled.
        if (sharedPreferences != null && sharedPreferences.getBoolean("dashboard_predictive_simulation_enabled", true)
                && points.size() >= 2) {
            float carbRatio = sharedPreferences.getFloat("dashboard_prediction_carb_ratio_g_per_u", 10.0F);
            // A carb ratio below 1 g per unit is raised to 1.
            float ratio = carbRatio < 1.0F ? 1.0F : carbRatio;
            float sensitivity = sharedPreferences.getFloat("dashboard_prediction_insulin_sensitivity_mgdl_per_u", 54.0F);
            float absorption = sharedPreferences.getFloat("dashboard_prediction_carb_absorption_g_per_h", 35.0F);
            int horizon = sharedPreferences.getInt("dashboard_prediction_horizon_minutes", 120);
            boolean momentum = sharedPreferences.getBoolean("dashboard_prediction_trend_momentum_enabled", true);
            // Sensitivity is stored per unit in mg/dL; for mmol/L it is divided by 18.0182, so the
            // default 54 becomes about 2.997.
            float unitSensitivity = mmol ? sensitivity / 18.0182F : sensitivity;
            ArrayList glucose = new ArrayList<>();
            for (Event2 event : (List<Event2>) points) {
                float value;
                if (useSecondary) {
                    value = event.secondaryValue;
                } else {
                    value = event.value;
                }
                GlucosePoint point;
                // Readings that are infinite, NaN or not above 0.1 are dropped; useSecondary picks
                // the secondary value instead of the main one.
                if (Math.abs(value) <= Float.MAX_VALUE && value > 0.1F) {
                    point = new GlucosePoint(value, event.time);
                } else {
                    point = null;
                }
                if (point != null) {
                    glucose.add(point);
                }
            }
            if (glucose.size() >= 2) {
                long latest = ((GlucosePoint) CollectionUtils.last(glucose)).timestampMs;
                Object journalResult;
                try {
                    // A failing journal read is treated like a missing journal: no entries and no
                    // presets.
                    journalResult = WearJournal.getJournal();
                } catch (Throwable e) {
                    journalResult = new ResultFailure(e);
                }
                WearJournalSnapshot journal = (WearJournalSnapshot) (journalResult instanceof ResultFailure ? null : journalResult);
                List entries;
                if (journal != null) {
                    WearJournalSnapshot enabledJournal;
                    // A disabled journal contributes no entries, though its presets are still used
                    // below.
                    if (journal.enabled) {
                        enabledJournal = journal;
                    } else {
                        enabledJournal = null;
                    }
                    if (enabledJournal != null) {
                        Iterable allEntries = enabledJournal.entries;
                        if (allEntries != null) {
                            ArrayList filtered = new ArrayList<>();
                            entries = filtered;
                            for (Object item : allEntries) {
                                long time = ((JournalEntry) item).time;
                                // Entries from the last 12 hours up to the end of the horizon
                                if (latest - 43200000L <= time && time <= horizon * 60000L + latest) {
                                    filtered.add(item);
                                }
                            }
                        } else {
                            entries = null;
                        }
                    } else {
                        entries = null;
                    }
                } else {
                    entries = null;
                }
                if (entries == null) {
                    entries = empty;
                }
                Iterable presets;
                if (journal != null) {
                    presets = journal.presets;
                } else {
                    presets = null;
                }
                if (presets == null) {
                    presets = empty;
                }
                // Capacity is sized from the number of presets, at least 16.
                int capacity = MapUtils.mapCapacity(CollectionUtils2.sizeOrDefault(presets, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap presetMap = new LinkedHashMap<>(initialCapacity);
                for (Object preset : presets) {
                    // Presets are keyed by id; a later preset with the same id replaces the
                    // earlier one.
                    presetMap.put(((Preset) preset).id, preset);
                }
                Object lowResult;
                try {
                    // The native targets are read defensively; a failure falls back to the
                    // unit-specific default.
                    lowResult = Natives.targetlow();
                } catch (Throwable e) {
                    lowResult = new ResultFailure(e);
                }
                Float low = (Float) (lowResult instanceof ResultFailure ? null : lowResult);
                float targetLow;
                if (low != null) {
                    float lowValue = low.floatValue();
                    // A low target must be finite and positive to be used.
                    if (!(Math.abs(lowValue) <= Float.MAX_VALUE) || !(lowValue > 0.0F)) {
                        low = null;
                    }
                    if (low != null) {
                        targetLow = low;
                    } else {
                        targetLow = GlucoseColors.defaultTargetLow(mmol);
                    }
                } else {
                    targetLow = GlucoseColors.defaultTargetLow(mmol);
                }
                Object highResult;
                try {
                    highResult = Natives.targethigh();
                } catch (Throwable e) {
                    highResult = new ResultFailure(e);
                }
                Float high = (Float) (highResult instanceof ResultFailure ? null : highResult);
                float targetHigh;
                if (high != null) {
                    float highValue = high.floatValue();
                    // A high target must be finite and above the chosen low target, so an inverted
                    // pair falls back to the default high.
                    if (!(Math.abs(highValue) <= Float.MAX_VALUE) || !(highValue > targetLow)) {
                        high = null;
                    }
                    if (high != null) {
                        targetHigh = high;
                    } else {
                        targetHigh = GlucoseColors.defaultTargetHigh(mmol);
                    }
                } else {
                    targetHigh = GlucoseColors.defaultTargetHigh(mmol);
                }
                PredictionModel model = new PredictionModel(entries, latest, absorption, ratio, unitSensitivity, presetMap);
                if (glucose.size() >= 2) {
                    // The readings are walked from newest to oldest to find the latest valid one
                    // to anchor the curve.
                    Iterator reversed = new Groups(glucose).iterator();
                    Object anchorFound;
                    GlucosePoint candidate;
                    do {
                        ListIterator listIterator = (ListIterator) ((ReversedIterator) reversed).listIterator;
                        if (!listIterator.hasPrevious()) {
                            anchorFound = null;
                            break;
                        }
                        anchorFound = listIterator.previous();
                        candidate = (GlucosePoint) anchorFound;
                    } while (!(Math.abs(candidate.mmol) <= Float.MAX_VALUE) || !(candidate.mmol > 0.1F));
                    GlucosePoint anchor = (GlucosePoint) anchorFound;
                    if (anchor != null) {
                        float start = anchor.mmol;
                        long startTime = anchor.timestampMs;
                        // An anchor without a positive timestamp gives an empty result.
                        if (startTime > 0L) {
                            // The step is fixed at 5 minutes, which already lies within 3 to 15.
                            int step = kotlin.ranges.RangesKt.coerceIn(5, 3, 15);
                            // The horizon is limited to 30 to 360 minutes; with the default 120
                            // the curve has the anchor plus 24 points.
                            int span = kotlin.ranges.RangesKt.coerceIn(horizon, 30, 360);
                            // The curve drifts toward the midpoint of the targets, for example 5.5
                            // for targets 3.9 and 7.1; a midpoint that is not finite and positive
                            // makes the anchor value the goal.
                            float midTarget = (targetLow + targetHigh) * 0.5F;
                            Float target = midTarget;
                            if (!(Math.abs(midTarget) <= Float.MAX_VALUE) || !(midTarget > 0.0F)) {
                                target = null;
                            }
                            float goal = target != null ? target.floatValue() : start;
                            float slope;
                            if (momentum) {
                                float maxSlope;
                                if (mmol) {
                                    // The fitted trend is limited to 0.16 per minute in mmol/L or
                                    // 3 per minute in mg/dL.
                                    maxSlope = 0.16F;
                                } else {
                                    maxSlope = 3.0F;
                                }
                                Groups reversedPoints = new Groups(glucose);
                                // Up to ten recent readings are taken newest first, kept only if
                                // they pass a time filter tied to the anchor time and a value
                                // filter.
                                IterableWrapper source = new IterableWrapper(4, reversedPoints);
                                TimePredicate recent = new TimePredicate(startTime, 4);
                                FilteringSequence recentSequence = new FilteringSequence(source, true, recent);
                                ValuePredicate valid = new ValuePredicate(16, (byte) 0);
                                List recentPoints = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.take(new FilteringSequence(recentSequence, true, valid), 10));
                                Groups chronological = new Groups(recentPoints);
                                float fitted;
                                if (recentPoints.size() >= 2) {
                                    // Minutes are counted from the first element of the reordered
                                    // list, so the fit works on small numbers.
                                    long origin = ((GlucosePoint) CollectionUtils.first(chronological)).timestampMs;
                                    ArrayList minutes = new ArrayList<>(CollectionUtils2.sizeOrDefault(chronological, 10));
                                    Iterator minuteIterator = chronological.iterator();
                                    while (true) {
                                        ListIterator listIterator = (ListIterator) ((ReversedIterator) minuteIterator).listIterator;
                                        if (!listIterator.hasPrevious()) {
                                            break;
                                        }
                                        minutes.add(Float.valueOf((((GlucosePoint) listIterator.previous()).timestampMs - origin) / 60000.0F));
                                    }
                                    ArrayList residuals = new ArrayList<>(CollectionUtils2.sizeOrDefault(chronological, 10));
                                    Iterator residualIterator = chronological.iterator();
                                    while (true) {
                                        ListIterator listIterator = (ListIterator) ((ReversedIterator) residualIterator).listIterator;
                                        if (!listIterator.hasPrevious()) {
                                            break;
                                        }
                                        GlucosePoint point = (GlucosePoint) listIterator.previous();
                                        // Each residual is the reading minus the model's modeled
                                        // effect at that time, so the slope shows trend the
                                        // journal does not explain.
                                        residuals.add(Float.valueOf(point.mmol - ((Number) model.effectAt(Long.valueOf(point.timestampMs))).floatValue()));
                                    }
                                    float meanMinutes = (float) CollectionUtils.average(minutes);
                                    float meanResidual = (float) CollectionUtils.average(residuals);
                                    int count = chronological.count();
                                    float sumSquares = 0.0F;
                                    float sumProducts = 0.0F;
                                    // Least-squares slope of the residuals over time
                                    for (int i = 0; i < count; i++) {
                                        float dx = ((Number) minutes.get(i)).floatValue() - meanMinutes;
                                        sumProducts = (((Number) residuals.get(i)).floatValue() - meanResidual) * dx + sumProducts;
                                        sumSquares += dx * dx;
                                    }
                                    // A near-zero spread of times, as with all readings at the
                                    // same minute, gives a slope of 0 instead of dividing by
                                    // nearly zero.
                                    fitted = sumSquares > 0.001F ? sumProducts / sumSquares : 0.0F;
                                } else {
                                    fitted = 0.0F;
                                }
                                slope = MathUtil.clamp(fitted, -maxSlope, maxSlope);
                            } else {
                                slope = 0.0F;
                            }
                            // Stored values are clamped to 1 to 30 mmol/L or 18 to 540 mg/dL; the
                            // unclamped value is kept beside them.
                            float minValue = mmol ? 1.0F : 18.0F;
                            float maxValue = mmol ? 30.0F : 540.0F;
                            MutableListBuilder builder = MutableListBuilder.create();
                            float startValue;
                            // The anchor point has full weight 1 and its own value as both clamped
                            // and raw value.
                            builder.add(new PredictionPoint(startValue = anchor.mmol, 1.0F, startValue, startTime));
                            for (int minute = step; minute <= span; minute += step) {
                                long time = minute * 60000L + startTime;
                                // The weight falls with the square root of elapsed time: with span
                                // 120, minute 30 gives 0.88 - 0.5 * 0.62 = 0.57 and minute 120
                                // gives 0.26, always within 0.18 to 0.88.
                                float alpha = MathUtil.clamp(0.88F - (float) Math.sqrt((float) minute / span) * 0.62F, 0.18F, 0.88F);
                                float elapsed = (time - startTime) / 60000.0F;
                                if (elapsed < 0.0F) {
                                    elapsed = 0.0F;
                                }
                                float negativeElapsed = -elapsed;
                                // The trend fades over time: slope 0.1 at 70 minutes adds 0.1 * 70
                                // * e^-1, about 2.58.
                                float trend = slope * elapsed * (float) Math.exp(negativeElapsed / 70.0F);
                                // The pull toward the goal grows slowly and is limited to 18% of
                                // the gap: start 8, goal 6 and 240 minutes add (1 - e^-1) * -2 *
                                // 0.18, about -0.23.
                                float drift = (1.0F - (float) Math.exp(negativeElapsed / 240.0F)) * (goal - start) * 0.18F + trend;
                                // Prediction is the anchor value plus the modeled journal effect
                                // plus drift and trend.
                                float predicted = ((Number) model.effectAt(time)).floatValue() + drift + start;
                                builder.add(new PredictionPoint(MathUtil.clamp(predicted, minValue, maxValue), alpha, predicted, time));
                            }
                            return MutableListBuilder.build(builder);
                        }
                    }
                }
                // Reached when no valid anchor exists or its time is not positive.
                return empty;
            }
        }
        return empty;
    }

    /** The sensor the user selected on the Sensors screen (the pin MiscUtils.pinSensor stores), null when none is. */
    public static final String selectedSensor() {
        Context context = Applic.appContext;
        String pinned = context != null ? context.getSharedPreferences("wear_sensor_selection", 0).getString("pinned_sensor", null) : null;
        // A blank pin is treated as no selection.
        return pinned == null || StringUtils.isBlank(pinned) ? null : pinned;
    }

    /**
     * Returns the current sensor trimmed, or null when none is set or it is blank.
     */
    public static final String readCurrentSensor() {
        // Once managed, preferences are not read again; the in-memory value is the source of
        // truth.
        if (sensorManaged) {
            String sensor = SensorSessionUtils.currentSensor;
            if (sensor != null) {
                String trimmed = StringUtils.trim(sensor).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    return trimmed;
                }
            }
        } else {
            Context context = Applic.appContext;
            SharedPreferences sharedPreferences;
            if (context != null) {
                sharedPreferences = context.getSharedPreferences("tk.gardetor_preferences", 0);
            } else {
                sharedPreferences = null;
            }
            // Without a context the in-memory value is used and sensorManaged stays false, so a
            // later call with a context still loads preferences.
            if (sharedPreferences == null) {
                String sensor = SensorSessionUtils.currentSensor;
                if (sensor != null) {
                    String trimmed = StringUtils.trim(sensor).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        return trimmed;
                    }
                }
            } else {
                // The stored value replaces memory even when it is null, and marks memory
                // authoritative for later calls.
                String string = sharedPreferences.getString("managed_current_sensor", null);
                SensorSessionUtils.currentSensor = string;
                sensorManaged = true;
                if (string != null) {
                    String trimmed = StringUtils.trim(string).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        return trimmed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True when the list is non-empty, the first Range has index 0 or 1, and each later index is
     * exactly one more than the one before it. Examples: [1,2,3] is true, [0,2] is false, [2,3] is
     * false, and an empty list is false.
     */
    public static boolean isConsecutiveRange(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            int first = ((Range) CollectionUtils.first(arrayList)).index;
            if (first >= 0 && first < 2) {
                Iterator it = arrayList.iterator();
                Collection pairs;
                if (!it.hasNext()) {
                    pairs = EmptyList.INSTANCE;
                } else {
                    ArrayList zipped = new ArrayList<>();
                    Object previous = it.next();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // Neighbouring elements are paired so each step can be checked; a
                        // single-element list makes no pairs and passes.
                        zipped.add(new NamedValue(previous, next));
                        previous = next;
                    }
                    pairs = zipped;
                }
                if (!pairs.isEmpty()) {
                    for (NamedValue namedValue : (Collection<NamedValue>) pairs) {
                        Range left = (Range) namedValue.first;
                        // A repeat or a gap, such as 3 after 3 or 5 after 3, ends the check with
                        // false.
                        if (((Range) namedValue.second).index == left.index + 1) {
                            continue;
                        }
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static boolean hasSourceFlag(MotionEvent motionEvent, int i) {
        // All bits of i must be present in the source: with i = 0x1002 a source of 0x5002 passes
        // but 0x0002 does not.
        return (motionEvent.getSource() & i) == i;
    }

    /**
     * Reports the wear journal's enabled flag; if reading the journal throws, the result is false.
     */
    public static final boolean isPremiumEnabled() {
        Object value;
        try {
            value = WearJournal.getJournal().enabled;
        } catch (Throwable th) {
            value = new ResultFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        return (Boolean) (value instanceof ResultFailure ? bool : value);
    }

    /**
     * Reads all four follower settings from the app preferences: enabled and API v3 default to
     * false, the site is normalized so a missing one becomes "", and a missing secret becomes "".
     */
    public static CloudConfig readNightscoutConfig(Context context) {
        boolean enabled = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getBoolean("nightscout_follower_enabled", false);
        String url = normalizeNightscoutUrl(context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getString("nightscout_follower_url", null));
        String string = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getString("nightscout_follower_secret", null);
        String secret = string == null ? "" : string;
        boolean v3 = context.getSharedPreferences("tk.gardetor_preferences", 0)
                .getBoolean("nightscout_follower_v3", false);
        return new CloudConfig(url, secret, enabled, v3);
    }

    /**
     * True only when both strings are non-empty after trimming and equal ignoring case: " ABC "
     * and "abc" match; a null first string or two blank strings never do.
     */
    public static boolean equalsIgnoreCaseTrimmed(String str, String str2) {
        String left;
        if (str != null) {
            left = StringUtils.trim(str).toString();
        } else {
            left = null;
        }
        String right = "";
        if (left == null) {
            left = "";
        }
        String trimmed = StringUtils.trim(str2).toString();
        if (trimmed != null) {
            right = trimmed;
        }
        return left.length() > 0 && right.length() > 0 && left.equalsIgnoreCase(right);
    }

    /**
     * Measures children in a row or column, resolver supplying the axis handling. The first pass
     * measures unweighted children within the space left along the main axis, adding spacing after
     * each. The second pass splits the remaining space among weighted children in proportion to
     * their weights. Sizes are then limited and the resolver positions and packages the children.
     * placeables is filled in place, and entries already present are reused instead of measured
     * again.
     */
    public static MeasureResult measureWeightedChildren(LayoutResolver resolver, int mainMin, int crossMin, int mainMax, int crossMax, int spacing, MeasureScope measureContext, List children, Placeable[] placeables, int count) {
        long spacingLong = spacing;
        int[] mainSizes = new int[count];
        int crossSize = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < count; i++) {
            Measurable child = (Measurable) children.get(i);
            // A child with no weight data, or a weight of zero or less, counts as fixed size.
            float weight = HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull(child));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = mainMax - fixedSpace;
                Placeable placeable = placeables[i];
                if (placeable == null) {
                    int available;
                    // An unbounded main axis stays unbounded for the child; otherwise the child
                    // gets what is left, never less than 0.
                    if (mainMax == Integer.MAX_VALUE) {
                        available = Integer.MAX_VALUE;
                    } else {
                        available = remaining < 0 ? 0 : remaining;
                    }
                    placeable = child.measure(resolver.createConstraints(0, available, crossMax, false));
                }
                int mainSize = resolver.mainAxisSize(placeable);
                int childCross = resolver.crossAxisSize(placeable);
                mainSizes[i] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // Spacing after a child shrinks to whatever space remains, so a nearly full row
                // does not add full gaps.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossSize = Math.max(crossSize, childCross);
                placeables[i] = placeable;
            }
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // With no weighted children the spacing added after the last fixed child is removed.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // The spacing total for weighted children is computed in long so a large spacing
            // cannot overflow int.
            long spacingTotal = (weightedCount - 1) * spacingLong;
            // With an unbounded main axis the weighted children share the minimum size instead.
            long remainder = (mainMax != Integer.MAX_VALUE ? mainMax : mainMin) - fixedSpace - spacingTotal;
            if (remainder < 0L) {
                remainder = 0L;
            }
            // perWeight is pixels per unit of weight: 100 pixels over three weights of 1 gives
            // about 33.33.
            float perWeight = remainder / totalWeight;
            for (int i = 0; i < count; i++) {
                // Subtracting each rounded share leaves the rounding remainder; zero weights
                // subtract nothing. In the example three shares of 33 leave 1.
                remainder -= (long) Math.round(HelpUiUtils.valueOrZero(HelpUiUtils.getValueOrNull((Measurable) children.get(i))) * perWeight);
            }
            int weightedTotal = 0;
            for (int i = 0; i < count; i++) {
                if (placeables[i] == null) {
                    Measurable child = (Measurable) children.get(i);
                    FloatValue data = HelpUiUtils.getValueOrNull(child);
                    float weight = HelpUiUtils.valueOrZero(data);
                    // Any child still without a placeable must be weighted, since the first pass
                    // measured every unweighted child.
                    if (!(weight > 0.0F)) {
                        SensorLog.fail("All weights <= 0 should have placeables");
                    }
                    // Spreads the rounding remainder one pixel at a time
                    int signum = Long.signum(remainder);
                    // With a remainder of 1 the first weighted child gets 34 and the others 33, so
                    // the sizes add up to the space available; a negative remainder takes pixels
                    // away the same way.
                    remainder -= (long) signum;
                    int size = Math.max(0, Math.round(weight * perWeight) + signum);
                    // When the child asks to fill, or has no weight data, the minimum equals the
                    // size and the child gets exactly that size; otherwise the minimum is 0 and it
                    // can be smaller.
                    Placeable placeable = child.measure(resolver.createConstraints((data != null ? data.fill : true) && size != Integer.MAX_VALUE ? size : 0, size, crossMax, true));
                    int mainSize = resolver.mainAxisSize(placeable);
                    int childCross = resolver.crossAxisSize(placeable);
                    mainSizes[i] = mainSize;
                    weightedTotal += mainSize;
                    crossSize = Math.max(crossSize, childCross);
                    placeables[i] = placeable;
                }
            }
            // Weighted space includes the gaps between weighted children and is held between 0 and
            // the space left after fixed children.
            weightedSpace = (int) (weightedTotal + spacingTotal);
            int available = mainMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int total = weightedSpace + fixedSpace;
        // The main size is never less than mainMin or 0; the cross size is the largest child cross
        // size, at least crossMin.
        int mainSize = Math.max(total < 0 ? 0 : total, mainMin);
        int crossResult = Math.max(crossSize, Math.max(crossMin, 0));
        int[] positions = new int[count];
        // positions is filled by the resolver from the final main size and each child's main size.
        resolver.populateMainAxisPositions(mainSize, measureContext, mainSizes, positions);
        return resolver.createMessageInfo(placeables, measureContext, positions, mainSize, crossResult);
    }

    public static String normalizeNightscoutUrl(String str) {
        String result = null;
        if (str != null) {
            String trimmed = StringUtils.trim(str).toString();
            if (trimmed != null) {
                // Only a single trailing slash is removed; "abc//" keeps one slash.
                if (IntParsing.endsWith(trimmed, "/", false)) {
                    trimmed = trimmed.substring(0, trimmed.length() - 1);
                }
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    result = !IntParsing.startsWith(trimmed, "http://", true) && !IntParsing.startsWith(trimmed, "https://", true) ? "https://".concat(trimmed) : trimmed;
                }
            }
        }
        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * Finds the stored sample closest in time to j within 90 seconds; the result is an empty
     * NearestSample when j is not positive or no sample is close enough.
     */
    public static NearestSample findNearestGlucoseSample(long j) {
        if (j <= 0L) {
            return new NearestSample();
        }
        HistoryState historySnapshot = (HistoryState) GlucoseHistoryStore.historyFlow.source.getValue();
        long loadedAt = historySnapshot.loadTime;
        int i = 0;
        int phase;
        double[] samples;
        // Loaded history is used unless its mode is 1 or 3; otherwise samples of the default
        // sensor are fetched, and a failing lookup gives an empty array.
        if (loadedAt > 0L && (phase = historySnapshot.mode) != 1 && phase != 3) {
            samples = historySnapshot.allTime;
        } else {
            Object sensorResult;
            try {
                sensorResult = SensorNames.defaultSensor();
            } catch (Throwable th) {
                sensorResult = new ResultFailure(th);
            }
            String sensor = (String) (sensorResult instanceof ResultFailure ? null : sensorResult);
            Object samplesResult;
            try {
                samplesResult = ReflectiveSensorBridge.getDoubles(sensor, false);
            } catch (Throwable th) {
                samplesResult = new ResultFailure(th);
            }
            double[] none = new double[0];
            samples = (double[]) (samplesResult instanceof ResultFailure ? none : samplesResult);
        }
        NearestSample nearestSample = new NearestSample();
        // Samples are stored in triples: index + 1 holds the value, index + 2 the time
        int lastIndex = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(0, samples.length - 1, 3);
        // For 9 values lastIndex is 6 and triples start at 0, 3 and 6; for 8 values the triple at
        // 6 lacks its time, and the loop returns before reading it.
        if (lastIndex >= 0) {
            long bestDistance = Long.MAX_VALUE;
            while (true) {
                int timeIndex = i + 2;
                if (timeIndex >= samples.length) {
                    return nearestSample;
                }
                long sampleTime = (long) samples[timeIndex];
                long abs = Math.abs(sampleTime - j);
                // Only samples within 90000 ms qualify; on equal distance the earlier sample in
                // the array is kept.
                if (abs <= 90000L && abs < bestDistance) {
                    nearestSample = new NearestSample((float) samples[i + 1], sampleTime);
                    bestDistance = abs;
                }
                if (i == lastIndex) {
                    break;
                }
                i += 3;
            }
            return nearestSample;
        }
        return nearestSample;
    }

    /**
     * Empty lifecycle hook; the class keeps no per-instance state to start.
     */
    @Override
    public void onStart() {}

    /**
     * Empty lifecycle hook; nothing is released on stop.
     */
    @Override
    public void onStop() {}
}
