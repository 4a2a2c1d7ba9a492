/*
 * Matches, resolves and manages sensor names for one of two sources, chosen by kind. Most lookups
 * go through resolveName, which first asks connected sensors that answer to the name, then the
 * stored configuration, and finally accepts any name carrying the kind's prefix. Configuration is
 * read each time from ApiSourceStore or from the follower settings, never cached here, so later
 * changes are seen at once. Methods that take a Context use it directly; resolveName and
 * matchesDevice fall back to the shared app context and give up when it is null.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tk.gardetor.Applic;
import tk.gardetor.SuperGattCallback;

/**
 * Name handling for one of two virtual sensor sources: kind 0 works with the API settings and
 * "API-" sensor names, kind 1 with the NSF settings and "NSF-" sensor names.
 */
public final class SensorSource implements NameMatcher {
    /**
     * One shared instance for each kind.
     */
    public static final SensorSource API_SOURCE = new SensorSource(0);
    public static final SensorSource NSF_SOURCE = new SensorSource(1);
    public final int kind;

    public SensorSource(int kind) {
        this.kind = kind;
    }

    @Override
    public String getDisplayName(String name) {
        return resolveName(name);
    }

    @Override
    public Long lookupId(String name) {
        // Every name that resolves maps to id 0; any other name gives null.
        return resolveName(name) != null ? Long.valueOf(0L) : null;
    }

    @Override
    public Boolean findFlag(String name) {
        // Resolvable names report false, unresolvable ones null.
        return resolveName(name) != null ? Boolean.FALSE : null;
    }

    @Override
    public SuperGattCallback createCallback(Context context, String name, long timestamp) {
        if (kind == 0) {
            ApiSourceConfig config = ApiSourceStore.load(context);
            // A callback is built only when the API source is enabled and the name matches its
            // sensor name; the format passed on is "gluco_watch_text" only for an exact match,
            // else "outbound_json".
            return config.isEnabled() && ApiSourceStore.namesMatch(name, config.getSensorName())
                    ? new ApiSourceCallback(config.getSensorName(), config.getUrl(), config.getSecret(), config.interval,
                    config.options, config.extras, config.label,
                    !config.format.equals("gluco_watch_text") ? "outbound_json" : "gluco_watch_text", config.mode, timestamp)
                    : null;
        }
        // Kind 1 leaves callback creation entirely to the follower sensor helper.
        return SensorSessionUtils.createFollowerSensor(context, name, timestamp);
    }

    @Override
    public List<String> getSensorList(Context context) {
        List<String> list = null;
        if (kind == 0) {
            ApiSourceConfig config = ApiSourceStore.load(context);
            if (config.isEnabled()) {
                list = java.util.Collections.singletonList(config.getSensorName());
            }
        } else {
            CloudConfig config = SensorSessionUtils.readNightscoutConfig(context);
            if (config.isConfigured()) {
                list = java.util.Collections.singletonList(config.signature());
            }
        }
        // At most one name is listed; without configuration the shared empty list is returned.
        return list != null ? list : EmptyList.INSTANCE;
    }

    @Override
    public void removeDevice(Context context, String name) {
        if (kind == 0) {
            // Stored settings are removed only when the name matches the configured one.
            if (ApiSourceStore.namesMatch(name, ApiSourceStore.load(context).getSensorName())) {
                ApiSourceStore.clear(context);
            }
        } else {
            if (SensorSessionUtils.equalsIgnoreCaseTrimmed(name, SensorSessionUtils.readNightscoutConfig(context).signature())) {
                SensorSessionUtils.disableFollower(context);
            }
        }
    }

    @Override
    public boolean sameDevice(String name, String address) {
        // Surrounding whitespace is ignored, and a blank name never matches.
        String trimmed = StringUtils.trim(name).toString();
        if (trimmed.length() == 0) {
            return false;
        }
        if (sameName(trimmed, address)) {
            return true;
        }
        // Otherwise a connected sensor has to answer to both names
        ArrayList callbacks = SensorManager.activeCallbacks();
        if (callbacks.isEmpty()) {
            return false;
        }
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            SuperGattCallback callback = (SuperGattCallback) callbacks.get(i);
            if (callback instanceof NamedSensor) {
                NamedSensor sensor = (NamedSensor) callback;
                // The sensor must answer to both the trimmed name and the address.
                if (sensor.hasName(trimmed) && sensor.hasName(address)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String resolveName(String name) {
        // Prefix by kind; the checks below compare it ignoring case.
        String prefix = kind == 0 ? "API-" : "NSF-";
        String trimmed = name != null ? StringUtils.trim(name).toString() : null;
        if (trimmed == null || trimmed.length() == 0) {
            return null;
        }
        // A connected sensor that answers to this name is asked first
        ArrayList callbacks = SensorManager.activeCallbacks();
        int size = callbacks.size();
        SuperGattCallback found = null;
        for (int i = 0; i < size; i++) {
            SuperGattCallback callback = (SuperGattCallback) callbacks.get(i);
            // The first matching sensor in list order wins.
            if (callback instanceof NamedSensor && ((NamedSensor) callback).hasName(trimmed)) {
                found = callback;
                break;
            }
        }
        if (found != null) {
            String sensorName = found.SerialNumber;
            // Its serial number is used only if it carries the prefix; for kind 1, "nsf-abc"
            // qualifies.
            if (sensorName != null && StringUtils.startsWith(sensorName, prefix, true)) {
                return sensorName;
            }
        }
        // The configured name is returned in its stored form, not in the caller's casing.
        Applic app = Applic.appContext;
        if (kind == 0) {
            ApiSourceConfig config = app != null ? ApiSourceStore.load(app) : null;
            if (config != null && config.isEnabled() && sameName(trimmed, config.getSensorName())) {
                return config.getSensorName();
            }
        } else {
            CloudConfig config = app != null ? SensorSessionUtils.readNightscoutConfig(app) : null;
            if (config != null && config.isConfigured() && sameName(trimmed, config.signature())) {
                return config.signature();
            }
        }
        // A bare prefixed name is returned trimmed: for kind 0, " API-x " gives "API-x".
        return StringUtils.startsWith(trimmed, prefix, true) ? trimmed : null;
    }

    @Override
    public String getAlias(String name) {
        return null;
    }

    @Override
    public boolean matchesDevice(String name) {
        // Without an app context nothing matches.
        Applic app = Applic.appContext;
        if (app != null) {
            if (kind == 0) {
                ApiSourceConfig config = ApiSourceStore.load(app);
                if (config.isEnabled() && ApiSourceStore.namesMatch(name, config.getSensorName())) {
                    return true;
                }
            } else {
                CloudConfig config = SensorSessionUtils.readNightscoutConfig(app);
                if (config.isConfigured() && SensorSessionUtils.equalsIgnoreCaseTrimmed(name, config.signature())) {
                    return true;
                }
            }
        }
        return false;
    }

    // Both names trimmed, non-empty and equal ignoring case
    private static boolean sameName(String first, String second) {
        String firstTrimmed = StringUtils.trim(first).toString();
        String secondTrimmed = StringUtils.trim(second).toString();
        return firstTrimmed.length() > 0 && secondTrimmed.length() > 0 && firstTrimmed.equalsIgnoreCase(secondTrimmed);
    }

}
