// Stand-in for Jetpack Compose's SaveableHolder (renamed internal): what rememberSaveable keeps for one value, with the saver that turns it into something savable; its registry decides what can be saved.
package unnamed;

public class SaveableHolder {
    public ValueSaver saver;
    public Object value;
    /** The registry the value is saved into (null: everything can be saved). */
    public Scope registry;

    public SaveableHolder(ValueSaver saver, Object value) {
        this.saver = saver;
        this.value = value;
    }
}
