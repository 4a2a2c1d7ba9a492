// Stand-in for AndroidX Lifecycle's LiveData (renamed internal): a value set on the main thread; a value posted from another thread waits in pendingData until RunnableTask kind 10 applies it.
package unnamed;

public class ObservableValue {
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
    public volatile Object value = NOT_SET;
    public int version = -1;

    /** Sets the value (setValue); each new value counts up the version. */
    public void applyValue(Object newValue) {
        this.version++;
        this.value = newValue;
    }
}
