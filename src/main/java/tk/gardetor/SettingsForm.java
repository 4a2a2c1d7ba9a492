package tk.gardetor;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import tk.gardetor.sms.SmsAlerts;
import tk.gardetor.sms.SmsContact;
import tk.gardetor.sms.SmsPolicy;
import unnamed.AnimatedView;
import unnamed.ApiSourceConfig;
import unnamed.ApiSourceStore;
import unnamed.CheckedChangeListener;
import unnamed.CloudConfig;
import unnamed.DestinationConfig;
import unnamed.DispatchTask2;
import unnamed.OutboundRecipient;
import unnamed.SensorSessionUtils;

/**
 * The main menu's settings panels (Nightscout site, SMS alerts, outbound recipients, API source): a
 * labelled field or box per value that the settings' own store takes, showing what it holds, and
 * Save, which hands the values to that store and closes the panel. Lists (SMS contacts, outbound
 * recipients) are typed one item a line, its values separated by "|".
 */
final class SettingsForm {
    private final MainActivity activity;
    private final ArrayList<View[]> rows = new ArrayList<>();

    private SettingsForm(MainActivity activity) {
        this.activity = activity;
    }

    /** A text field under its label, which is also the field's content description. */
    private EditText text(int label, String value) {
        TextView name = new TextView(activity);
        name.setText(label);
        EditText edit = new EditText(activity);
        edit.setContentDescription(activity.getString(label));
        edit.setText(value);
        edit.setMinEms(12);
        rows.add(new View[]{name});
        rows.add(new View[]{edit});
        return edit;
    }

    /** A text field for a list: one item a line. */
    private EditText lines(int label, List<String> lines) {
        EditText edit = text(label, String.join("\n", lines));
        edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        return edit;
    }

    private CheckBox check(int label, boolean value) {
        CheckBox box = new CheckBox(activity);
        box.setText(label);
        box.setChecked(value);
        rows.add(new View[]{box});
        return box;
    }

    /** Shows the panel, scrolling, over view (hidden meanwhile); back closes it, Save runs save and closes it. */
    private void show(View view, Runnable save) {
        Button button = new Button(activity);
        button.setText(R.string.save);
        rows.add(new View[]{button});
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(new AnimatedView(activity, rows.toArray(new View[0][])));
        AnimatedView panel = new AnimatedView(activity, new View[]{scroll});
        panel.setBackgroundColor(Applic.backgroundColor);
        view.setVisibility(View.GONE);
        activity.addContentView(panel, new ViewGroup.LayoutParams(-1, -1));
        MainActivity.addBackAction(new DispatchTask2(25, view, panel));
        button.setOnClickListener(v -> {
            save.run();
            MainActivity.goBack();
        });
    }

    private static String text(EditText edit) {
        return edit.getText().toString();
    }

    /** The number typed; what is no number keeps otherwise. */
    private static long number(String text, long otherwise) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The non-blank lines of a list field, each split at "|" into its trimmed values. */
    private static List<String[]> items(EditText edit) {
        List<String[]> items = new ArrayList<>();
        for (String line : text(edit).split("\n")) {
            if (!line.trim().isEmpty()) items.add(line.split("\\|", -1));
        }
        return items;
    }

    /** Value i of an item; otherwise when the line has fewer values. */
    private static String part(String[] item, int i, String otherwise) {
        return i < item.length ? item[i].trim() : otherwise;
    }

    private static String line(Object... values) {
        List<String> texts = new ArrayList<>();
        for (Object value : values) texts.add(String.valueOf(value));
        return String.join(" | ", texts);
    }

    /** The follower's site, secret and API v3 (which the uploader sends to as well), the uploader switch, and its treatments and IOB boxes (CheckedChangeListener: at once). */
    static void openNightscout(MainActivity activity, View view) {
        CloudConfig config = SensorSessionUtils.readNightscoutConfig(activity);
        SettingsForm form = new SettingsForm(activity);
        EditText site = form.text(R.string.nightscout_site, config.url);
        EditText secret = form.text(R.string.nightscout_secret, config.secret);
        CheckBox v3 = form.check(R.string.nightscout_v3, config.useV3);
        CheckBox follow = form.check(R.string.nightscout_follow, config.enabled);
        CheckBox upload = form.check(R.string.nightscout_upload, Natives.getuseuploader());
        CheckBox treatments = form.check(R.string.nightscout_treatments, Natives.getpostTreatments());
        treatments.setOnCheckedChangeListener(new CheckedChangeListener(activity, treatments));
        CheckBox iob = form.check(R.string.nightscout_iob, Natives.getIOB());
        iob.setOnCheckedChangeListener(new CheckedChangeListener(iob, activity));
        form.show(view, () -> {
            if (follow.isChecked()) {
                SensorSessionUtils.enableFollower(activity, text(site), text(secret), v3.isChecked());
            } else {
                SensorSessionUtils.disableFollower(activity);
                SensorSessionUtils.saveFollower(activity, false, text(site), text(secret), v3.isChecked());
            }
            Natives.setuseuploader(upload.isChecked());
        });
    }

    /** The name that heads each SMS, the minutes without data, and the contacts: number | label | stage | relay | on. */
    static void openSms(MainActivity activity, View view) {
        SmsPolicy policy = SmsAlerts.policy(activity);
        SettingsForm form = new SettingsForm(activity);
        EditText name = form.text(R.string.sms_subject_name, policy.getSubjectName());
        EditText minutes = form.text(R.string.sms_no_data_minutes, String.valueOf(policy.getNoDataMinutes()));
        List<String> lines = new ArrayList<>();
        for (SmsContact c : SmsAlerts.contacts(activity)) lines.add(line(c.getNumber(), c.getLabel(), c.getStage(), c.getRelay(), c.getEnabled()));
        EditText contacts = form.lines(R.string.sms_contacts, lines);
        form.show(view, () -> {
            List<SmsContact> list = new ArrayList<>();
            for (String[] c : items(contacts)) {
                list.add(new SmsContact(part(c, 0, ""), part(c, 1, ""), (int) number(part(c, 2, ""), 0), Boolean.parseBoolean(part(c, 3, "false")),
                        Boolean.parseBoolean(part(c, 4, "true")), UUID.randomUUID().toString()));
            }
            SmsAlerts.save(activity, new SmsPolicy(text(name), (int) number(text(minutes), policy.getNoDataMinutes())), list);
        });
    }

    /**
     * Whether outbound messages go out, and the recipients: id | on | channel | URL | template |
     * stale notices | stale minutes | missed minutes | chat ids (separated by blanks) | headers
     * (separated by ";"). A recipient kept under its id keeps its chats' send state.
     */
    static void openOutbound(MainActivity activity, View view) {
        DestinationConfig config = OutboundApiSettings.load(activity);
        SettingsForm form = new SettingsForm(activity);
        CheckBox on = form.check(R.string.outbound_enabled, config.enabled);
        List<String> lines = new ArrayList<>();
        for (Object o : config.destinations) {
            OutboundRecipient r = (OutboundRecipient) o;
            lines.add(line(r.id, r.enabled, r.channel, r.url, r.template, r.active, r.staleMinutes, r.missedMinutes,
                    String.join(" ", r.recipientIds), r.headers.replace("\n", ";")));
        }
        EditText recipients = form.lines(R.string.outbound_recipients, lines);
        form.show(view, () -> {
            DestinationConfig stored = OutboundApiSettings.load(activity);
            ArrayList<OutboundRecipient> list = new ArrayList<>();
            for (String[] item : items(recipients)) {
                OutboundRecipient r = new OutboundRecipient(part(item, 0, ""), Boolean.parseBoolean(part(item, 1, "true")));
                r.channel = part(item, 2, "");
                r.url = part(item, 3, "");
                r.template = part(item, 4, "");
                r.active = Boolean.parseBoolean(part(item, 5, "false"));
                r.staleMinutes = (int) number(part(item, 6, ""), 0);
                r.missedMinutes = (int) number(part(item, 7, ""), 0);
                for (String chat : part(item, 8, "").split("\\s+")) {
                    if (!chat.isEmpty()) r.recipientIds.add(chat);
                }
                r.headers = part(item, 9, "").replace(";", "\n");
                OutboundRecipient old = stored.findDestination(r.id);
                if (old != null) {
                    r.lastReadingAt.putAll(old.lastReadingAt);
                    r.lastSentAt.putAll(old.lastSentAt);
                    r.pendingCount.putAll(old.pendingCount);
                }
                list.add(r);
            }
            OutboundApiSettings.save(activity, new DestinationConfig(list, on.isChecked()));
        });
    }

    /** The virtual API source: each value of ApiSourceConfig; Save stores and starts it (ApiSourceStore.save). */
    static void openApiSource(MainActivity activity, View view) {
        ApiSourceConfig c = ApiSourceStore.load(activity);
        SettingsForm form = new SettingsForm(activity);
        CheckBox on = form.check(R.string.api_source_on, c.enabled);
        EditText name = form.text(R.string.api_source_name, c.sensorName);
        EditText url = form.text(R.string.api_source_url, c.url);
        EditText secret = form.text(R.string.api_source_secret, c.secret);
        EditText interval = form.text(R.string.api_source_interval, String.valueOf(c.interval));
        EditText options = form.text(R.string.api_source_options, String.valueOf(c.options));
        EditText extras = form.text(R.string.api_source_extras, c.extras);
        EditText label = form.text(R.string.api_source_label, c.label);
        EditText format = form.text(R.string.api_source_format, c.format);
        EditText mode = form.text(R.string.api_source_mode, String.valueOf(c.mode));
        form.show(view, () -> ApiSourceStore.save(activity, new ApiSourceConfig(on.isChecked(), text(name), text(url), text(secret),
                number(text(interval), c.interval), (int) number(text(options), c.options), text(extras), text(label), text(format),
                (int) number(text(mode), c.mode))));
    }
}
