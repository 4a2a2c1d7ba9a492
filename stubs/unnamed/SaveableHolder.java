// Stand-in for Jetpack Compose's SaveableHolder (renamed internal): what rememberSaveable keeps for one value; its registry (scope) decides what can be saved.
package unnamed;

public class SaveableHolder {
    public Scope scope;
}
