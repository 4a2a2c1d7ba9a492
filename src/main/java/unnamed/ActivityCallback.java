package unnamed;

import tk.gardetor.MainActivity;

/**
 * What a panel opened with ContextHolder.bind (ClickAction kind 6) is told when it is done: the
 * activity and the index it was opened for (-1 none).
 */
public interface ActivityCallback {
    void onDone(MainActivity activity, int index);
}
