package unnamed;

import android.view.View;
import android.widget.ScrollView;

import tk.gardetor.MainActivity;

/**
 * The "Data" button of a connection's status panel (ClickAction kind 0): the status panel closes
 * and the editor of that connection opens over the network panel.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final ConnectionAdapter list;
    public final MainActivity activity;
    public final int host;
    public final ScrollView statusPanel;

    public ShareClickListener(ConnectionAdapter list, MainActivity activity, int host, ScrollView statusPanel) {
        this.list = list;
        this.activity = activity;
        this.host = host;
        this.statusPanel = statusPanel;
    }

    @Override
    public final void onClick(View view) {
        // The status panel's back action removes it.
        MainActivity.goBack();
        this.list.setup.open(this.activity, this.host, null, false, "8795", "", this.list.panel);
    }
}
