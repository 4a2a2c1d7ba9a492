// Stand-in for AppCompat's AppCompatDelegateImpl.ActionModeCallbackWrapperV9 (renamed internal): the callback of a standalone action mode, over the app's wrapped callback (delegate).
package unnamed;

public abstract class ActionModeCallback {
    /** The wrapped callback that the mode's events are passed on to. */
    public final Object delegate;

    public ActionModeCallback(Object delegate) {
        this.delegate = delegate;
    }

    /** Asked to refresh the mode's menu; true when it changed. */
    public abstract boolean onPrepareActionMode(ActionModeBase mode, MenuBuilder menu);

    /** Told that the mode has finished. */
    public abstract void onDestroyActionMode(ActionModeBase mode);
}
