/*
 * Finds the device's IPv4 addresses, builds the port field and opens the editor of one mirror
 * connection. The connections live in Natives as a string array of "names|port|label|receive"
 * entries. open reads one entry, and its Save and Delete buttons write back the whole array with
 * one entry replaced, appended or removed. While the editor is open, active is true and the panel
 * is hidden. The close action registered as a back action removes the editor, shows the panel
 * again and refreshes adapter when it is set.
 */
package unnamed;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;

import tk.gardetor.Applic;
import tk.gardetor.GlucoseCurve;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.R;

/**
 * The mirror connections of the network panel (DiagnosticsClickListener kind 8): the device's own
 * addresses, the receive port field and the editor of one connection. The connections are the
 * Natives mirror hosts, one "names|port|label|receive" entry each; the panel's list shows them
 * through adapter.
 */
public final class ConnectionSetup {
    /** Whether the connection editor is open. */
    public boolean active;
    /**
     * May be null; the close action refreshes it only when it is set.
     */
    public ConnectionAdapter adapter;

    /**
     * This device's IPv4 addresses by interface: 0 p2p, 1 wlan, 2 bt-pan, 3 any other interface
     * that is up (a network is present); null where there is none.
     */
    public static String[] addresses() {
        // One slot per interface kind. The first IPv4 address found for a slot wins, and later
        // interfaces of the same kind are ignored.
        String[] found = new String[4];
        try {
            for (NetworkInterface net : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!net.isUp() || net.isLoopback()) {
                    continue;
                }
                String name = net.getName();
                // The kind comes from the name prefix; for example "wlan0" goes to slot 1 and
                // "rmnet0" to slot 3.
                int slot = name.startsWith("p2p") ? 0 : name.startsWith("wlan") ? 1 : name.startsWith("bt-pan") ? 2 : 3;
                for (InetAddress address : Collections.list(net.getInetAddresses())) {
                    if (address instanceof Inet4Address && found[slot] == null) {
                        found[slot] = address.getHostAddress();
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure while listing interfaces is logged, and the slots found so far are
            // returned.
            Logger.error("ConnectionSetup", th);
        }
        return found;
    }

    /** The field the receive port is typed in. */
    public static TextView portField(MainActivity activity, String port) {
        EditText field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setImeOptions(ContextHolder.editorImeOptions);
        field.setText(port);
        return field;
    }

    /** The stored connections. */
    public static String[] hosts() {
        return Natives.getMirrorHosts();
    }

    /**
     * Opens the editor of connection index (-1 a new one, then names, receive, port and label are
     * its defaults) over the panel, which is hidden until the editor closes.
     */
    public void open(MainActivity activity, int index, String[] names, boolean receive, String port, String label, ScrollView panel) {
        String[] hosts = hosts();
        if (index >= 0 && index < hosts.length) {
            // Limit -1 keeps trailing empty fields, so "host|8795|" gives three fields with an
            // empty label rather than two.
            String[] fields = hosts[index].split("\\|", -1);
            names = fields[0].split(" ");
            port = fields.length > 1 ? fields[1] : port;
            label = fields.length > 2 ? fields[2] : label;
            // Missing fields keep the defaults passed in, except receive, which becomes false when
            // the fourth field is absent.
            receive = fields.length > 3 && Boolean.parseBoolean(fields[3]);
        }
        this.active = true;
        panel.setVisibility(View.GONE);
        EditText namesField = new EditText(activity);
        namesField.setMinEms(8);
        namesField.setImeOptions(ContextHolder.editorImeOptions);
        namesField.setText(names == null ? "" : String.join(" ", names));
        TextView portView = portField(activity, port);
        EditText labelField = new EditText(activity);
        labelField.setMinEms(6);
        labelField.setText(label);
        CheckBox receiveBox = new CheckBox(activity);
        receiveBox.setText(R.string.mirror);
        receiveBox.setChecked(receive);
        Button save = ButtonFactory.create(activity, R.string.save);
        Button delete = ButtonFactory.create(activity, R.string.delete);
        Button cancel = ButtonFactory.create(activity, R.string.cancel);
        // A new connection has nothing to delete; INVISIBLE still keeps the button's place in the
        // row.
        if (index < 0) {
            delete.setVisibility(View.INVISIBLE);
        }
        View editor = new AnimatedView(activity, new View[]{namesField}, new View[]{ViewFactory.label(activity, activity.getString(R.string.port)), portView},
                new View[]{labelField, receiveBox}, new View[]{delete, cancel, save});
        int pad = (int) (8.0f * GlucoseCurve.metrics.density);
        editor.setPadding(pad, pad, pad, pad);
        editor.setBackgroundColor(Applic.backgroundColor);
        // Registered as the back action below. It clears active, drops the editor, brings the
        // panel back and rereads the list so that edits show.
        Runnable close = () -> {
            this.active = false;
            ContextHolder.removeView(editor);
            panel.setVisibility(View.VISIBLE);
            if (this.adapter != null) {
                this.adapter.refresh();
            }
            HelpUiUtils.hideKeyboard(activity);
        };
        save.setOnClickListener(v -> {
            String entry = namesField.getText().toString().trim() + "|" + portView.getText().toString().trim() + "|"
                    + labelField.getText().toString().trim() + "|" + receiveBox.isChecked();
            String[] now = hosts();
            String[] updated;
            // An index still in range replaces that entry on a copy; otherwise, as for index -1,
            // the entry is appended. The list is reread here rather than taken from open, so
            // changes made in the meantime are kept.
            if (index >= 0 && index < now.length) {
                updated = now.clone();
                updated[index] = entry;
            } else {
                updated = Arrays.copyOf(now, now.length + 1);
                updated[now.length] = entry;
            }
            Natives.setMirrorHosts(updated);
            MainActivity.goBack();
        });
        delete.setOnClickListener(v -> {
            String[] now = hosts();
            if (index >= 0 && index < now.length) {
                // Copies the entries before and after index; for example, removing 1 from [a, b,
                // c] gives [a, c].
                String[] updated = new String[now.length - 1];
                System.arraycopy(now, 0, updated, 0, index);
                System.arraycopy(now, index + 1, updated, index, now.length - index - 1);
                Natives.setMirrorHosts(updated);
            }
            MainActivity.goBack();
        });
        cancel.setOnClickListener(v -> MainActivity.goBack());
        // The editor covers the whole screen, and close is pushed as a back action once the editor
        // is shown.
        activity.addContentView(editor, new ViewGroup.LayoutParams(-1, -1));
        MainActivity.addBackAction(close);
    }
}
