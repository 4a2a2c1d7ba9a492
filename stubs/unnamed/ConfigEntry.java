// Stand-in for a library's configuration entry (renamed internal): one key with its value, in an entry group.
package unnamed;

public class ConfigEntry {
    public final Object key;
    public final Object value;

    public ConfigEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
