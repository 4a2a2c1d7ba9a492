// Stand-in for a library base class (renamed internal) that BaseComponent and BaseStateHolder extend.
package unnamed;

public abstract class DataStore {
    public DataStore() {
    }
}
