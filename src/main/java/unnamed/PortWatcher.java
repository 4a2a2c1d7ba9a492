package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Watches the receive-port field of the connections panel (DiagnosticsClickListener): once the
 * port is edited, the button that saves it (kept invisible until then) is shown.
 */
public final class PortWatcher implements TextWatcher {
    public View button;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
    }
}
