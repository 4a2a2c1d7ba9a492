/*
 * Keeps boolean switches in step with a paired device, whose messages are text lines of the form
 * scope:id=enabled encoded as UTF-8. Incoming bytes go through applyToggles, which stores the
 * decoded list in the shared volatile toggles field. It then writes alert ("a") switches to
 * AlertStore and pref ("p") switches to the app's shared preferences. Outgoing traffic uses the
 * same encoding: sendToggle sends one change, publishToggles sends the whole state, and
 * requestToggles asks the peer for its state. findToggle reads whatever list the last accepted
 * update left behind.
 */
package tk.gardetor;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AlertConfig;
import unnamed.AlertStore;
import unnamed.AlertType;
import unnamed.CoroutineLauncher;
import unnamed.EmptyList;
import unnamed.FutureUtil;
import unnamed.IndexedFunction;
import unnamed.ItemsHolder;
import unnamed.IterableWrapper;
import unnamed.ListUtil;
import unnamed.Logger;
import unnamed.MiscUtils;
import unnamed.ObjectsUtil;
import unnamed.NamedValue;
import unnamed.PowerLock;
import unnamed.ScopedToggle;
import unnamed.Utf8;

// Syncs bare on/off toggles, sent as `scope:id=enabled` lines.
public abstract class WearToggleSync {
    // id -> (pref key, default value), used for scope "p".
    public static final Map<String, NamedValue> prefMap = MiscUtils.mapOf(
            new NamedValue("prediction",
                    new NamedValue("dashboard_predictive_simulation_enabled", Boolean.TRUE)),
            new NamedValue("autoswitch", new NamedValue("wear_auto_sensor_switch", Boolean.FALSE))
    );

    /**
     * The list is replaced as a whole and is never changed in place here, so readers iterate a
     * stable snapshot. It stays empty until the first non-empty update arrives.
     */
    public static volatile List<ScopedToggle> toggles = (List) EmptyList.INSTANCE;

    /**
     * Each toggle becomes one newline-terminated line, with the boolean written as true or false.
     * For example, ("a", "3", true) encodes as "a:3=true\n", and an empty list yields zero bytes.
     */
    public static final byte[] encodeToggles(List<ScopedToggle> list) {
        final StringBuilder builder = new StringBuilder();
        for (final ScopedToggle toggle : list) {
            builder.append(toggle.scope);
            builder.append(':');
            builder.append(toggle.id);
            builder.append('=');
            builder.append(toggle.enabled);
            builder.append('\n');
        }
        return builder.toString().getBytes(Utf8.CHARSET);
    }

    /**
     * Returns the value of the first entry whose scope and id both match in the last accepted
     * list. It returns null, not false, when no entry matches, so callers can tell "unknown" apart
     * from "off".
     */
    public static final Boolean findToggle(String scope, String id) {
        for (final ScopedToggle toggle : toggles) {
            if (toggle.scope.equals(scope) && ObjectsUtil.areEqual(toggle.id, id)) {
                return toggle.enabled;
            }
        }
        return null;
    }

    public static final void applyToggles(byte[] data) {
        // An empty message is a no-op, never "turn everything off".
        List<ScopedToggle> staged = (List) EmptyList.INSTANCE;
        if (data != null && data.length != 0) {
            // A decode error means ignore the update, never wipe the saved settings.
            try {
                // The decoded text is mapped through a not-null filter and collected into a list,
                // and only that result replaces the stored state. If an exception is thrown
                // partway through, staged keeps its empty value.
                staged = (List) kotlin.sequences.SequencesKt.toList(FutureUtil.mapNotNull(
                        new IterableWrapper(7, new String(data, Utf8.CHARSET)),
                        new IndexedFunction(14)));
            } catch (Throwable error) {
                Logger.error("WearToggleSync", "decode", error);
            }
        }
        if (staged.isEmpty()) {
            return;
        }
        // The whole decoded list is kept, including scopes that are not applied below, so
        // publishToggles can echo them back later.
        toggles = staged;
        // Bumps the shared revision counter by one for each accepted update.
        ItemsHolder.revision.set(ItemsHolder.revision.get() + 1);

        // Only alert ("a") and pref ("p") toggles are applied; others are stored only.
        final List<ScopedToggle> selected = new ArrayList<>();
        for (final ScopedToggle toggle : staged) {
            if (toggle.scope.equals("a") || toggle.scope.equals("p")) {
                selected.add(toggle);
            }
        }
        int applied = 0;
        for (final ScopedToggle toggle : selected) {
            switch (toggle.scope) {
                case "a": {
                    AlertType alertType = null;
                    for (Object candidate : AlertType.values()) {
                        // Alert ids are matched as the decimal string of alertId. For example, an
                        // id of "3" only matches an AlertType whose alertId prints as 3. Unknown
                        // ids are skipped and not counted.
                        if (ObjectsUtil.areEqual(String.valueOf(((AlertType) candidate).alertId), toggle.id)) {
                            alertType = (AlertType) candidate;
                            break;
                        }
                    }
                    if (alertType == null) {
                        continue;
                    }
                    try {
                        AlertStore store = AlertStore.INSTANCE;
                        AlertConfig config = store.getConfig(alertType);
                        boolean enabled = toggle.enabled;
                        // The config is rewritten only when the stored switch differs from the
                        // incoming one. A repeated message therefore causes no save.
                        if (config.enabled != enabled) {
                            AlertConfig updated = AlertConfig.copyWith(config, enabled, null, null, null, null, null,
                                    null, null, null, null, null, null, false,
                                    null, false, false, null, false, null, false, false, 0, 0, 0, null, null, null,
                                    null,
                                    false, false, 0, 0, null, -3, 3);
                            // The store runs beginUpdate, saveConfig, then applyConfig, in that
                            // order, for the changed config.
                            store.beginUpdate();
                            store.saveConfig(updated);
                            AlertStore.applyConfig(updated);
                        }
                    } catch (Throwable error) {
                        // A failure is logged and the loop still reaches break, so the toggle is
                        // counted in applied.
                        Logger.error("WearToggleSync", "apply alert " + toggle.id, error);
                    }
                    break;
                }
                case "p": {
                    NamedValue resolution = prefMap.get(toggle.id);
                    if (resolution == null) {
                        continue;
                    }
                    // The autoswitch pref does more than persist a boolean. It also drives
                    // Bluetooth sensor switching and refreshes the power lock, and it does all of
                    // this only when the value actually changes.
                    if (ObjectsUtil.areEqual(toggle.id, "autoswitch")) {
                        boolean current = AutoSwitchGuard.autoSwitchEnabled();
                        boolean enabled = toggle.enabled;
                        if (current != enabled) {
                            try {
                                Context app = Applic.appContext;
                                if (app != null) {
                                    SharedPreferences prefs = app.getSharedPreferences("tk.gardetor_preferences", 0);
                                    SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                                    if (editor != null) {
                                        SharedPreferences.Editor edited = editor.putBoolean("wear_auto_sensor_switch",
                                                enabled);
                                        if (edited != null) {
                                            edited.apply();
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                Logger.error("AutoSensorSwitch", "persist(" + enabled + ")", error);
                            }
                            Logger.info("AutoSensorSwitch", "automatic sensor switching " + enabled);
                            // Enabling always calls setbluetooth. Disabling calls it only while
                            // AutoSwitchGuard reports it is not engaged. MainActivity.instance is
                            // preferred, with the application context as the fallback.
                            if (enabled || !AutoSwitchGuard.isEngaged()) {
                                ContextWrapper context = MainActivity.instance;
                                if (context != null || (context = Applic.appContext) != null) {
                                    try {
                                        Applic.setbluetooth(context, enabled);
                                    } catch (Throwable error) {
                                        Logger.error("AutoSensorSwitch", "setbluetooth(" + enabled + ")", error);
                                    }
                                }
                            }
                            PowerLock.update();
                        }
                    } else {
                        // Any other known pref id is written under its mapped key. For example,
                        // "prediction" writes dashboard_predictive_simulation_enabled. Unlike the
                        // alert path, it is written whether or not the value changed.
                        try {
                            Context app = Applic.appContext;
                            if (app != null) {
                                SharedPreferences prefs = app.getSharedPreferences("tk.gardetor_preferences", 0);
                                SharedPreferences.Editor editor = prefs != null ? prefs.edit() : null;
                                if (editor != null) {
                                    SharedPreferences.Editor edited = editor.putBoolean((String) resolution.first,
                                            toggle.enabled);
                                    if (edited != null) {
                                        edited.apply();
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            Logger.error("WearToggleSync", "apply pref " + toggle.id, error);
                        }
                    }
                    break;
                }
                case "x":
                default:
                    continue;
            }
            // Counts each alert or pref toggle whose id resolved, even if nothing changed or the
            // write failed.
            applied++;
        }

        if (applied > 0) {
            PowerLock.update();
        }
        PowerLock.update();
    }

    // Sends one scope-wrapped toggle change.
    public static final void sendToggle(String scope, String id, boolean enabled) {
        try {
            MessageSender sender = MessageSender.instance;
            if (sender != null) {
                // Wraps a single toggle, so sendToggle("p", "prediction", false) sends the body
                // "p:prediction=false\n". When there is no sender, nothing is sent and nothing is
                // queued.
                sender.send("/toggles/set", encodeToggles(ListUtil.listOf(new ScopedToggle(scope, id, enabled))));
            }
        } catch (Throwable error) {
            Logger.error("WearToggleSync", "request", error);
        }
    }

    /**
     * Answers the other side's request (/toggles/req) with the full current state, as a flip goes
     * out (/toggles/set): each alert's switch, each pref toggle (its map default while unset) and
     * the stored toggles of the other scopes.
     */
    public static final void publishToggles() {
        final List<ScopedToggle> state = new ArrayList<>();
        for (final AlertType type : AlertType.values()) {
            // One entry is added per AlertType, taken from the stored config rather than the last
            // received list.
            state.add(new ScopedToggle("a", String.valueOf(type.alertId), AlertStore.INSTANCE.getConfig(type).enabled));
        }
        final SharedPreferences prefs = Applic.appContext.getSharedPreferences("tk.gardetor_preferences", 0);
        for (final Map.Entry<String, NamedValue> entry : prefMap.entrySet()) {
            final NamedValue pref = entry.getValue();
            // Unset prefs report the default from prefMap. For example, autoswitch reads false
            // until it is stored.
            state.add(new ScopedToggle("p", entry.getKey(), prefs.getBoolean((String) pref.first, (Boolean) pref.second)));
        }
        // Entries for other scopes come from the last accepted update, so they are empty until one
        // arrives. The payload order is alerts, then prefs, then these.
        for (final ScopedToggle toggle : toggles) {
            if (!toggle.scope.equals("a") && !toggle.scope.equals("p")) state.add(toggle);
        }
        MessageSender.Companion.send("/toggles/set", encodeToggles(state));
    }

    // Asks the other side to publish the full current toggle state.
    public static final void requestToggles() {
        try {
            MessageSender sender = MessageSender.instance;
            if (sender != null) {
                // The request carries a one-byte body. Failures are logged, not thrown.
                sender.send("/toggles/req", new byte[]{1});
            }
        } catch (Throwable error) {
            Logger.error("WearToggleSync", "requestState", error);
        }
    }
}
