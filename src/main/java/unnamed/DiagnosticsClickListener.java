/*
 * Handles taps from the main activity's menus by dispatching on a fixed action code. Most codes
 * open a help text, a floating overlay, a dialog or a log export. Code 8 builds a whole network
 * panel: address labels, a port editor, a connection list, checkboxes and buttons, all laid out as
 * rows in an AnimatedView. That panel is wrapped in a ScrollView, added on top of the activity's
 * content, and a ConnectionCloser is registered with MainActivity.addBackAction for it. Both
 * constructors keep only the action code and the activity.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.concurrent.atomic.AtomicBoolean;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.NightPost;

public final class DiagnosticsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes 0 to 11 have their own cases, and any other value takes
     * the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public DiagnosticsClickListener(MainActivity mainActivity, ScrollView scrollView, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    public DiagnosticsClickListener(int action, MainActivity mainActivity) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            // Any code outside 0 to 11 hides the menu first, then opens a help panel and passes it
            // an ActivityConsumer built with code 4.
            default: {
                mainActivity.setMenuVisible(false);
                ActivityConsumer consumer = new ActivityConsumer(4, mainActivity);
                HelpUiUtils.showHelpPanel(mainActivity.getString(2131954051), mainActivity, consumer);
                return;
            }
            // Codes 10 and 11 take the same action.
            case 11: {
                ContextHolder.show(mainActivity);
                return;
            }
            case 10: {
                ContextHolder.show(mainActivity);
                return;
            }
            case 9: {
                HelpUiUtils.showHelp(2131952463, mainActivity);
                return;
            }
            case 8: {
                // The ConnectionSetup starts inactive and is shared by the list adapter, the
                // connections button handler and the closer built further down.
                ConnectionSetup connections = new ConnectionSetup();
                connections.active = false;
                // Slots used here are 0 for p2p, 1 for wlan and 2 for bt-pan; a non-null slot 3
                // calls Natives.networkpresent before any label is built.
                String[] addresses = ConnectionSetup.addresses();
                if (addresses[3] != null) {
                    Natives.networkpresent();
                }
                String wlan = addresses[1];
                TextView wlanView = ViewFactory.label(mainActivity, wlan == null ? "wlan: null" : wlan);
                // A missing p2p or bt-pan address becomes an empty Space, so those rows still hold
                // a view rather than null.
                View p2pView = addresses[0] == null ? new Space(mainActivity) : ViewFactory.label(mainActivity, "p2p: " + addresses[0]);
                View btPanView = addresses[2] == null ? new Space(mainActivity) : ViewFactory.label(mainActivity, "bt-pan: " + addresses[2]);
                String port = Natives.getreceiveport();
                TextView portLabel = ViewFactory.label(mainActivity, mainActivity.getString(2131953930));
                TextView portField = ConnectionSetup.portField(mainActivity, port);
                portField.setMinEms(2);
                View connectionsButton = ButtonFactory.create(mainActivity, mainActivity.getString(2131951681));
                // This listener is a DiagnosticsClickListener with code 0, so a tap shows the same
                // help text as code 0.
                ButtonFactory.create(mainActivity, mainActivity.getString(2131952758)).setOnClickListener(new DiagnosticsClickListener(0, mainActivity));
                View firstActionButton = ButtonFactory.create(mainActivity, mainActivity.getString(2131954663));
                firstActionButton.setOnClickListener(new ClickActionListener(1));
                View secondActionButton = ButtonFactory.create(mainActivity, mainActivity.getString(2131954048));
                secondActionButton.setOnClickListener(new ClickActionListener(2));
                View unusedButton = new Button(mainActivity);
                View optionalButton = ButtonFactory.create(mainActivity, mainActivity.getString(2131952258));
                // The port's save button starts invisible (4 is View.INVISIBLE), and the
                // PortWatcher attached to the port field is given this button to act on as the
                // text changes.
                Button portButton = ButtonFactory.create(mainActivity, mainActivity.getString(2131954174));
                portButton.setVisibility(4);
                PortWatcher watcher = new PortWatcher();
                watcher.button = portButton;
                portField.addTextChangedListener(watcher);
                RecyclerView list = new RecyclerView(mainActivity);
                list.setLayoutManager(new LinearLayoutManager(mainActivity));
                CheckBox staticCheck = new CheckBox(mainActivity);
                staticCheck.setOnCheckedChangeListener(new CheckedListener(0));
                staticCheck.setText(2131952466);
                staticCheck.setChecked(Natives.staticnum());
                // Padding is given in dp and scaled by screen density; at density 2.0 the list
                // gets 14 px at the top and 6 px at the bottom.
                double scale = GlucoseCurve.metrics.density;
                list.setPadding(0, (int) (scale * 7.0), 0, (int) (3.0 * scale));
                String serverError = Natives.serverError();
                // An empty server error leaves this row null instead of creating a label.
                View[] errorRow = serverError.length() > 0 ? new View[]{ViewFactory.label(mainActivity, serverError)} : null;
                View scrollActionButton = ButtonFactory.create(mainActivity, mainActivity.getString(2131954740));
                CompoundButton wifiCheck = StringUtils.checkBox(mainActivity, mainActivity.getString(2131954926), Natives.getWifi());
                wifiCheck.setOnCheckedChangeListener(new CheckedListener(1));
                // With the buttons off the optional button is hidden but still takes its
                // layout space.
                if (!ParcelReader.buttonsEnabled) {
                    optionalButton.setVisibility(4);
                }
                // Margins scale with screen width; at 1000 px the port label gets a 120 px left
                // margin, the port button the same right margin, and the wlan label a 10 px left
                // margin.
                int width = GlucoseCurve.getwidth();
                ViewGroup.MarginLayoutParams labelParams = AnimatedView.getMarginParams(portLabel);
                double screenWidth = width;
                int margin = labelParams.leftMargin = (int) (screenWidth * 0.12);
                AnimatedView.getMarginParams(portButton).rightMargin = margin;
                AnimatedView.getMarginParams(wlanView).leftMargin = (int) (screenWidth * 0.01);
                TextView titleView = ViewFactory.label(mainActivity, mainActivity.getString(2131954694));
                // Each inner array is one row of the panel, from top to bottom, and the port row
                // holds three views side by side.
                View[][] rows = {
                        {titleView},
                        {portLabel, portField, portButton},
                        {wlanView},
                        {btPanView},
                        {p2pView},
                        {list},
                        {connectionsButton},
                        {staticCheck},
                        {firstActionButton, secondActionButton},
                        {wifiCheck},
                        errorRow,
                        {optionalButton}
                };
                View layout = new AnimatedView(mainActivity, rows);
                ScrollView scrollView = new ScrollView(mainActivity);
                scrollView.setFillViewport(true);
                scrollView.setVerticalScrollBarEnabled(true);
                scrollView.setScrollbarFadingEnabled(true);
                scrollView.setSmoothScrollingEnabled(true);
                scrollView.setMinimumHeight(GlucoseCurve.getheight());
                scrollView.addView(layout);
                // At density 3.0 this gives 18 px of padding on the left, 27 px on the right, and
                // 15 px at the top and bottom.
                float density = GlucoseCurve.metrics.density;
                int verticalPadding = (int) (5.0f * density);
                layout.setPadding((int) (6.0f * density), verticalPadding, (int) (density * 9.0f), verticalPadding);
                // These listeners are attached only after the ScrollView exists, because several
                // handlers take it as an argument.
                portButton.setOnClickListener(new ClickHandler(portField, portButton, mainActivity, 0));
                scrollActionButton.setOnClickListener(new PanelScrollListener(mainActivity, scrollView, 0));
                connectionsButton.setOnClickListener(new ClickHandler(connections, mainActivity, scrollView, 1));
                // The adapter is stored on the ConnectionSetup as well as set on the list, so code
                // that holds the setup can reach the same adapter.
                list.setAdapter(connections.adapter = new ConnectionAdapter(connections, scrollView));
                list.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                ConnectionCloser closer = new ConnectionCloser(connections, mainActivity, scrollView);
                // One closer instance is both registered as a back action and given to the
                // optional button, so both paths share the same connections and scroll view.
                MainActivity.addBackAction(closer);
                optionalButton.setOnClickListener(new ActionClickListener(mainActivity, closer, 2));
                unusedButton.setVisibility(8);
                scrollView.setBackgroundColor(Applic.backgroundColor);
                // The panel is placed over the existing content and fills it in both directions
                // (-1 is MATCH_PARENT).
                mainActivity.addContentView(scrollView, new ViewGroup.LayoutParams(-1, -1));
                return;
            }
            case 7: {
                ScreenLauncher.open(mainActivity);
                return;
            }
            case 6: {
                // Reading the field makes sure NightPost is initialised before the dialog is shown.
                AtomicBoolean running = NightPost.active;
                DialogBuilder builder = new DialogBuilder(mainActivity);
                DialogParams params = (DialogParams) builder.params;
                params.title = " ";
                params.message = params.context.getText(2131954126);
                builder.setOnDismiss(new DialogClickHandler(5));
                builder.setButton(2131952057, new DialogClickHandler(4));
                // Tapping outside does not dismiss the dialog; the dismiss listener is
                // DialogClickHandler(5).
                builder.show().setCanceledOnTouchOutside(false);
                return;
            }
            case 5: {
                // The export happens only while the log's box is ticked; otherwise the click does
                // nothing.
                if (Natives.islogging()) {
                    // Each export passes its own file name and request code, 769 here and 768 for
                    // the trace log.
                    AppHelpers.requestSaveLog(mainActivity, "logcat.txt", 769);
                }
                return;
            }
            case 4: {
                if (Natives.islogging()) {
                    AppHelpers.requestSaveLog(mainActivity, "trace.log", 768);
                }
                return;
            }
            case 3: {
                // Codes 3 and 2 open the same floating overlay and differ only in this flag, which
                // is set first so it is in place when the overlay is shown.
                BoundsUtils.useBackgroundLayer = true;
                BoundsUtils.showFloatingOverlay(mainActivity);
                return;
            }
            case 2: {
                BoundsUtils.useBackgroundLayer = false;
                BoundsUtils.showFloatingOverlay(mainActivity);
                return;
            }
            case 1: {
                HelpUiUtils.showHelp(2131951680, mainActivity);
                return;
            }
            case 0: 
        }
        // Code 0 falls through its empty case to reach this help text.
        HelpUiUtils.showHelp(2131952309, mainActivity);
    }
}
