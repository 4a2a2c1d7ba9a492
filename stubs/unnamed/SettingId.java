// Stand-in for AndroidX Wear's UserStyleSetting.Id (renamed internal): the id of a user-style setting.
package unnamed;

public final class SettingId {
    public final String value;

    public SettingId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingId && value.equals(((SettingId) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
