/*
 * Click listener whose action is fixed by a mode number given at construction. Most modes just go
 * back through MainActivity; the others refresh the UI, update the message sender, wake the native
 * uploader, show a help screen for a string resource, or delete a TURN server and reset the
 * network. Mode 7 does nothing on click.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.MessageSender;
import tk.gardetor.Natives;
import tk.gardetor.NightPost;

public final class ClickActionListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick; any value above 28 falls to the default branch, which goes
     * back.
     */
    public final int mode;

    public ClickActionListener(int i) {
        this.mode = i;
    }

    private final void handleView(android.view.View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0:
                MainActivity.goBack();
                return;
            case 1:
                // Refreshes the UI without navigating away.
                UiUpdater.refresh();
                return;
            case 2:
                MessageSender.update();
                return;
            case 3:
                MainActivity.goBack();
                return;
            case 4:
                MainActivity.goBack();
                return;
            case 5:
                MainActivity.goBack();
                return;
            case 6:
                MainActivity.goBack();
                return;
            case 7:
                return;
            case 8:
                MainActivity.goBack();
                return;
            case 9:
                MainActivity.goBack();
                return;
            case 10:
                MainActivity.goBack();
                return;
            case 11:
                MainActivity.goBack();
                return;
            case 12:
                AtomicBoolean busy = NightPost.active;
                // Wakes the native uploader only; no navigation follows.
                Natives.wakeuploader();
                return;
            case 13:
                MainActivity.goBack();
                return;
            case 14:
                MainActivity.goBack();
                return;
            case 15:
                MainActivity.goBack();
                return;
            case 16:
                MainActivity.goBack();
                return;
            case 17:
                MainActivity.goBack();
                return;
            case 18:
                // Casts the view's context to MainActivity, so this throws ClassCastException if
                // the view belongs to any other context.
                HelpUiUtils.showHelp(2131951723, (MainActivity) view.getContext());
                return;
            case 19:
                MainActivity.goBack();
                return;
            case 20:
                MainActivity.goBack();
                return;
            case 21:
                MainActivity.goBack();
                return;
            case 22:
                // Same as mode 18 with a different help string resource.
                HelpUiUtils.showHelp(2131954345, (MainActivity) view.getContext());
                return;
            case 23:
                MainActivity.goBack();
                return;
            case 24:
                // TURN server entry 0 is removed before the network reset, and both the reset and
                // the UI refresh run before the screen goes back.
                Natives.deleteTurnServer(0);
                Natives.resetnetwork();
                UiUpdater.refresh();
                MainActivity.goBack();
                return;
            case 25:
                MainActivity.goBack();
                return;
            case 26:
                // The debug line is written only when logging is enabled; going back happens
                // either way.
                if (Logger.enabled) {
                    Logger.debug("help", "Ok pressed");
                }
                MainActivity.goBack();
                return;
            case 27:
                MainActivity.goBack();
                return;
            case 28:
                MainActivity.goBack();
                return;
            default:
                MainActivity.goBack();
                return;
        }
    }

    /**
     * The scheduler argument is not stored; this constructor just fixes mode 23, which goes back.
     */
    public ClickActionListener(HistoryScheduler historyScheduler) {
        this.mode = 23;
    }
}
