package tk.gardetor;

import android.media.RingtoneManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.DisplayMetrics;

import java.util.ArrayList;

import unnamed.Action;
import unnamed.AlarmSettingsDialog;
import unnamed.ComposeActivityHelper;
import unnamed.Composer2;
import unnamed.DispatchTask2;
import unnamed.HostActivity;
import unnamed.KotlinUnit;
import unnamed.ProgressionKt;
import unnamed.UiHelper;

/**
 * The launcher Activity: its Compose root is the app's navigation host (start route "main", the
 * main glucose screen); it hosts the View screens that callers add over it, keeps the stack of back
 * actions and hands NFC tags to NfcScanHelper.
 */
public class MainActivity extends HostActivity implements NfcAdapter.ReaderCallback {
    public static MainActivity instance;
    public static int screenWidth;
    public static int screenHeight;
    private static final ArrayList<Runnable> backActions = new ArrayList<>();
    /** Read by callers before they act on the activity (which loads the class). */
    public static int state;
    /** What the open confirm dialog does when it is confirmed; null when none is open. */
    public static Runnable dialogAction;
    /** The main screen's glucose curve; NFC scans report to it. */
    public GlucoseCurve nfcState;
    /** A view waiting to be shown once the NFC scan ends; null when none waits. */
    public android.view.View pendingView;
    /** Whether the notification permission was asked for, and whether its rationale was shown. */
    public boolean permissionRequested;
    public boolean rationaleShown;
    /** State that the screens' dialogs share: the time picker. */
    public final UiState uiState = new UiState();
    /** Whether the main screen (the glucose curve) and the menu are shown. */
    public boolean mainVisible = true;
    public boolean menuVisible;

    /** The screens' shared dialog helpers. */
    public static final class UiState {
        public final UiHelper timeHelper = new UiHelper();
    }

    /** The Compose root: the app's navigation host with its screens (ProgressionKt's root composable). */
    static final Action ROOT = (composer, changed) -> {
        ProgressionKt.WorkManagerPreview(0, (Composer2) composer);
        return KotlinUnit.INSTANCE;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        nfcState = new GlucoseCurve(this);
        unnamed.SensorManager.start(getApplicationContext());
        ComposeActivityHelper.setComposeContent(this, ROOT);
    }

    /** The main menu's entries (item ids) in the order shown; their titles are in MENU_TITLES. */
    static final int MENU_HELP = 1, MENU_LOG = 2, MENU_NOTIFICATIONS = 3, MENU_FLOATING_TEXT = 4, MENU_FLOATING_BACKGROUND = 5,
            MENU_NIGHTSCOUT = 6, MENU_NETWORK = 7, MENU_BROADCAST = 8, MENU_SPEECH = 9, MENU_ALARMS = 10, MENU_QR = 11, MENU_OPEN_FILE = 12;
    private static final int[] MENU_TITLES = {R.string.help, R.string.menu_log, R.string.menu_notifications, R.string.menu_floating_text,
            R.string.menu_floating_background, R.string.menu_nightscout, R.string.menu_network, R.string.menu_broadcast,
            R.string.speak_glucose, R.string.menu_alarms, R.string.menu_qr, R.string.menu_open_file};

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        for (int i = 0; i < MENU_TITLES.length; i++) menu.add(0, i + 1, i, MENU_TITLES[i]);
        menu.add(0, MENU_VALUE_ALARM, MENU_VALUE_ALARM - 1, R.string.menu_value_alarm);
        menu.add(0, MENU_CALIBRATIONS, MENU_CALIBRATIONS - 1, R.string.screen_calibrations);
        menu.add(0, MENU_PROFILE, MENU_PROFILE - 1, R.string.menu_profile);
        menu.add(0, MENU_SHARING, MENU_SHARING - 1, R.string.menu_sharing);
        menu.add(0, MENU_NIGHTSCOUT_SITE, MENU_NIGHTSCOUT_SITE - 1, R.string.menu_nightscout_site);
        menu.add(0, MENU_SMS, MENU_SMS - 1, R.string.menu_sms);
        menu.add(0, MENU_OUTBOUND, MENU_OUTBOUND - 1, R.string.menu_outbound);
        menu.add(0, MENU_API_SOURCE, MENU_API_SOURCE - 1, R.string.menu_api_source);
        menu.add(0, MENU_HELP_ADDRESSES, MENU_HELP_ADDRESSES - 1, R.string.menu_help_addresses);
        menu.add(0, MENU_HELP_MIRROR, MENU_HELP_MIRROR - 1, R.string.menu_help_mirror);
        return true;
    }

    /** The numeric alarm form's menu entry: a new alarm (current -1), its start and end minutes in values. */
    static final int MENU_VALUE_ALARM = 13;
    /** The phone's calibration list (ClickHandler kind 2) of the last sensor, over an empty panel as the broadcast entry opens. */
    static final int MENU_CALIBRATIONS = 15;
    /** The profile panel's menu entry. */
    static final int MENU_PROFILE = 14;
    unnamed.SensorFormBuilder valueAlarmForm;

    void openValueAlarmForm(android.view.View view) {
        if (valueAlarmForm == null) {
            valueAlarmForm = new unnamed.SensorFormBuilder();
            valueAlarmForm.values = new int[2];
        }
        valueAlarmForm.current = -1;
        valueAlarmForm.show(this, view);
    }

    /** The data-sharing list (SwitchProvider kind 9): a switch for each source, as its provider reads it; a flip goes to the source's own switch. */
    static final int MENU_SHARING = 20;

    void openSharingList(android.view.View view) {
        java.util.List<?> entries = (java.util.List<?>) new unnamed.SwitchProvider(9).invoke();
        android.view.View[][] rows = new android.view.View[entries.size()][];
        for (int i = 0; i < rows.length; i++) {
            unnamed.SourceEntry entry = (unnamed.SourceEntry) entries.get(i);
            android.widget.CheckBox box = new android.widget.CheckBox(this);
            box.setText(entry.titleRes);
            box.setChecked(entry.isEnabled());
            box.setOnCheckedChangeListener((button, on) -> entry.onToggle.invoke(on));
            rows[i] = new android.view.View[]{box};
        }
        unnamed.AnimatedView panel = new unnamed.AnimatedView(this, rows);
        panel.setBackgroundColor(Applic.backgroundColor);
        view.setVisibility(android.view.View.GONE);
        addContentView(panel, new android.view.ViewGroup.LayoutParams(-1, -1));
        addBackAction(new DispatchTask2(25, view, panel));
    }

    /** The settings panels (SettingsForm): Nightscout site and uploader, SMS alerts, outbound recipients, API source. */
    public static final int MENU_NIGHTSCOUT_SITE = 21, MENU_SMS = 22, MENU_OUTBOUND = 23, MENU_API_SOURCE = 24;
    /** The help texts of codes 1 (the network addresses) and 9 (mirror), offered as Help offers code 0's. */
    static final int MENU_HELP_ADDRESSES = 25, MENU_HELP_MIRROR = 26;

    /**
     * The alarm settings' list: a button for each alarm that the alarm settings dialog sets (indices
     * 0 to 4, the alert types of the same position), titled by its alert; a tap opens that alarm's
     * dialog over the list, which the dialog disables while it is open.
     */
    void openAlarmList(android.view.View view) {
        android.view.View[][] rows = new android.view.View[5][];
        unnamed.AnimatedView[] panel = new unnamed.AnimatedView[1];
        for (int i = 0; i < rows.length; i++) {
            int index = i;
            String title = getString(unnamed.AlertType.byId(i).labelRes);
            android.widget.Button button = new android.widget.Button(this);
            button.setText(title);
            button.setOnClickListener(v -> new AlarmSettingsDialog(index).buildContent(this, title, panel[0]));
            rows[i] = new android.view.View[]{button};
        }
        panel[0] = new unnamed.AnimatedView(this, rows);
        panel[0].setBackgroundColor(Applic.backgroundColor);
        view.setVisibility(android.view.View.GONE);
        addContentView(panel[0], new android.view.ViewGroup.LayoutParams(-1, -1));
        addBackAction(new DispatchTask2(25, view, panel[0]));
    }

    /** The main screen's view (the Compose root), which the panels opened over it hide and show again. */
    public android.view.View mainView() {
        return ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A menu entry opens its panel through the listener and code that its panel's own buttons use. */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        android.view.View view = mainView();
        switch (item.getItemId()) {
            case MENU_HELP: new unnamed.DiagnosticsClickListener(0, this).onClick(view); return true;
            case MENU_HELP_ADDRESSES: new unnamed.DiagnosticsClickListener(1, this).onClick(view); return true;
            case MENU_HELP_MIRROR: new unnamed.DiagnosticsClickListener(9, this).onClick(view); return true;
            case MENU_LOG: unnamed.AppHelpers.addLogDebugPanel(this, view); return true;
            case MENU_NOTIFICATIONS:
                new unnamed.ActionRunnable(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS,
                        android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT}, this, 1).run();
                return true;
            case MENU_FLOATING_TEXT: new unnamed.DiagnosticsClickListener(2, this).onClick(view); return true;
            case MENU_FLOATING_BACKGROUND: new unnamed.DiagnosticsClickListener(3, this).onClick(view); return true;
            case MENU_NIGHTSCOUT: new unnamed.DiagnosticsClickListener(6, this).onClick(view); return true;
            case MENU_NETWORK: new unnamed.DiagnosticsClickListener(8, this).onClick(view); return true;
            // The broadcast and speech panels hide the panel they were opened from; from the menu that is an empty one.
            case MENU_BROADCAST: new unnamed.ClickAction(7, this, new unnamed.AnimatedView(this)).onClick(view); return true;
            case MENU_SHARING: openSharingList(view); return true;
            case MENU_NIGHTSCOUT_SITE: SettingsForm.openNightscout(this, view); return true;
            case MENU_SMS: SettingsForm.openSms(this, view); return true;
            case MENU_OUTBOUND: SettingsForm.openOutbound(this, view); return true;
            case MENU_API_SOURCE: SettingsForm.openApiSource(this, view); return true;
            case MENU_SPEECH: new unnamed.PickerClickListener(this, new unnamed.AnimatedView[]{new unnamed.AnimatedView(this)}, 3).onClick(view); return true;
            case MENU_ALARMS: openAlarmList(view); return true;
            case MENU_QR: new unnamed.ClickAction(2, this, new android.widget.CheckBox(this)).onClick(view); return true;
            case MENU_VALUE_ALARM: openValueAlarmForm(view); return true;
            case MENU_CALIBRATIONS:
                long[] sensor = Natives.lastsensorname() == null ? null : Natives.getSensorUiSnapshot(Natives.lastsensorname());
                new unnamed.ClickHandler(new unnamed.CalibrationSource(sensor == null ? 0L : sensor[0]), this, new android.widget.ScrollView(this), 2).onClick(view);
                return true;
            case MENU_PROFILE: unnamed.ProfilePanel.show(this, view); return true;
            case MENU_OPEN_FILE: new unnamed.SharedState(null, null, getString(R.string.open_file_info), null).showChoiceView(this, false); return true;
            default: return super.onOptionsItemSelected(item);
        }
    }

    /** A sensor's NFC tag came near (reader mode, on the NFC thread): NfcScanHelper reads it. */
    @Override
    public void onTagDiscovered(Tag tag) {
        new DispatchTask2(16, this, tag).run();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) instance = null;
        super.onDestroy();
    }

    /** True until the activity has been created. */
    public static boolean isLoading() {
        return instance == null;
    }

    /** Registers what the back key does next; the latest registered runs first. */
    public static void addBackAction(Runnable action) {
        backActions.add(action);
    }

    /** Takes a back action off the stack without running it (its screen has gone). */
    public static void removeBackAction(Runnable action) {
        backActions.remove(action);
    }

    /** Runs the latest back action; returns false when there is none. */
    public static boolean goBack() {
        if (backActions.isEmpty()) return false;
        backActions.remove(backActions.size() - 1).run();
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!goBack()) super.onBackPressed();
    }

    /** The confirm dialog was confirmed: its action runs once. */
    public static void onDialogConfirmed() {
        Runnable action = dialogAction;
        dialogAction = null;
        if (action != null) action.run();
    }

    /** The confirm dialog was cancelled (back or a touch outside): its action is dropped. */
    public static void onDialogCancelled() {
        dialogAction = null;
    }

    /**
     * Applies the screen colours: normal is true for the usual black background, false when the
     * colours are inverted (white background).
     */
    public void applyInvertColors(boolean normal) {
        Applic.backgroundColor = normal ? 0xff000000 : 0xffffffff;
        getWindow().getDecorView().setBackgroundColor(Applic.backgroundColor);
        setMainVisible(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Applic.appContext.active = true;
        // While in front: the display prefs are asked for and the history reloaded each minute (DisplayPrefsRequester).
        displayPrefsJob = new unnamed.ReceiverJob(unnamed.MainDispatcherHolder.dispatcher, true);
        new unnamed.DisplayPrefsRequester(2, displayPrefsJob).invoke(Boolean.TRUE, displayPrefsJob);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            adapter.enableReaderMode(this, this, NfcAdapter.FLAG_READER_NFC_V | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        }
    }

    unnamed.ReceiverJob displayPrefsJob;

    @Override
    protected void onPause() {
        Applic.appContext.active = false;
        displayPrefsJob.cancel(null);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            adapter.disableReaderMode(this);
        }
        super.onPause();
    }

    /**
     * A document picked for saving a log (requests 768: the trace log, 769: the logcat copy, sent by
     * the log panel's export buttons) gets the log's content. A ringtone picked for an alarm
     * (0x60 | alarm index, from the alarm settings) becomes the open alarm dialog's sound. A file
     * picked to open (512) goes to the library check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if ((requestCode & ~31) == 0x60) {
            pickedRingtone(requestCode & 31, (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI));
            return;
        }
        if (data.getData() == null) return;
        if (requestCode == 768) saveFile("trace.log", data.getData());
        else if (requestCode == 769) saveFile("logcat.txt", data.getData());
        else if (requestCode == 512) openLibrary(data.getData());
    }

    /**
     * The file picked through the open-file choice (request 512) is copied into the app's files and
     * handed to the native library check, off the main thread; the check deletes a file it refuses.
     */
    private void openLibrary(Uri uri) {
        String name = uri.getLastPathSegment();
        java.io.File file = new java.io.File(getFilesDir(), name == null ? "openlib" : new java.io.File(name).getName());
        try (java.io.InputStream in = getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            in.transferTo(out);
        } catch (java.io.IOException | RuntimeException e) {
            unnamed.Logger.error("Openfile", "copy " + uri, e);
            return;
        }
        Applic.scheduler.execute(() -> unnamed.SensorSessionUtils.installNativeCheck(this, file));
    }

    /** The open alarm dialog of that alarm takes the picked sound (null: the default) and shows its title. */
    private void pickedRingtone(int alarmIndex, Uri uri) {
        AlarmSettingsDialog dialog = AlarmSettingsDialog.current;
        if (dialog == null || dialog.alarmIndex != alarmIndex) return;
        dialog.ringtoneName = uri != null ? uri.toString() : null;
        if (dialog.titleView != null) {
            dialog.titleView.setText(AlarmSettingsDialog.ringtoneTitle(this, dialog.ringtoneName, alarmIndex));
        }
    }

    /** Copies the app file name (in its files folder) to the document at uri. */
    private void saveFile(String name, android.net.Uri uri) {
        try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(getFilesDir(), name));
             java.io.OutputStream out = getContentResolver().openOutputStream(uri)) {
            in.transferTo(out);
        } catch (java.io.IOException | RuntimeException e) {
            unnamed.Logger.error("LogConfig", "save " + name, e);
        }
    }

    /** Draws the main screen again: the glucose curve shows the latest values. */
    public void refresh() {
        getWindow().getDecorView().invalidate();
        if (nfcState != null) nfcState.invalidate();
    }

    /** Takes the display's current size (after a rotation or a resize) for the panels centred on it. */
    public void updateLayout() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * A panel closes by its own button rather than by back: its back action, the latest one, is
     * dropped without running.
     */
    public static void prepare() {
        if (!backActions.isEmpty()) backActions.remove(backActions.size() - 1);
    }

    /** The profile is about to change; nothing of the open screen is kept across the switch. */
    public static void beforeProfileChange() {
    }

    /** Shows or hides the main screen (the glucose curve) while a panel covers it. */
    public void setMainVisible(boolean visible) {
        mainVisible = visible;
        if (nfcState != null) nfcState.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Shows or hides the menu; a panel opened from it hides it. */
    public void setMenuVisible(boolean visible) {
        menuVisible = visible;
        if (!visible) closeOptionsMenu();
    }

    /** Shows or hides both the main screen and the menu. */
    public void setViewsVisible(boolean visible) {
        setMainVisible(visible);
        setMenuVisible(visible);
    }

    /**
     * An entry form opened (true) or closed (false) over the main screen: closed, the keyboard goes
     * and the main screen shows again.
     */
    public void applyState(boolean editing) {
        if (!editing) {
            android.view.View focus = getCurrentFocus();
            android.view.inputmethod.InputMethodManager input = (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (focus != null && input != null) input.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        setMainVisible(!editing);
    }
}
