// Stand-in for Jetpack Compose's SaveableHolder (renamed internal): a rememberSaveable value with the saver that turns it into something savable.
package unnamed;

public class SavedValue {
    public ValueSaver saver;
    public Object value;

    public SavedValue(ValueSaver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }
}
