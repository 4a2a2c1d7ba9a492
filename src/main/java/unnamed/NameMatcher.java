package unnamed;

import android.content.Context;

import java.util.List;

import tk.gardetor.SuperGattCallback;

/**
 * A source of sensors that exist only by name (virtual sources such as the API and Nightscout
 * follower ones): which names it knows, what they are shown as, and the driver that serves one.
 */
public interface NameMatcher extends SensorAliasProvider {
    String getDisplayName(String name);

    /** The id of the named sensor; null when this source does not know the name. */
    Long lookupId(String name);

    /** Whether the named sensor is allowed; null when this source does not know the name. */
    Boolean findFlag(String name);

    /** The driver for the named sensor, started at timestamp; null when this source does not serve it. */
    SuperGattCallback createCallback(Context context, String name, long timestamp);

    List<String> getSensorList(Context context);

    void removeDevice(Context context, String name);

    boolean sameDevice(String name, String address);

    /** The name this source keeps for name; null when it does not know it. */
    String resolveName(String name);

    String getAlias(String name);

    boolean matchesDevice(String name);

    // AliasRegistry's sources are the providers SensorNames asks (SensorAliasProvider).
    default String g(String name) { return resolveName(name); }

    default boolean h(String name, String other) { return sameDevice(name, other); }

    default String aliasOf(String name) { return getAlias(name); }

    default String shortNameOf(String name) { return getDisplayName(name); }

    default Boolean allows(String name) { return findFlag(name); }
}
