/*
 * Mutable holder of a ConfigValue with enabled and pending flags.
 */
package unnamed;

public final class ConfigState extends BitUtils {

    public ConfigValue config;
    public boolean enabled;
    public boolean pending;
}
