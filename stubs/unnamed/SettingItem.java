// Stand-in for a Wear settings entry (renamed internal): an item identified by its key.
package unnamed;

public interface SettingItem {
    String key();
}
