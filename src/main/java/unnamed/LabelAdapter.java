package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The adapter of the label spinner in the numeric alarm form: one row per label name
 * (Natives.getLabels), shown as a spinner item and, opened, as a drop-down item.
 */
public final class LabelAdapter extends ArrayAdapter<String> {
    public final int kind;

    public LabelAdapter(Context context, List<String> labels, int kind) {
        super(context, android.R.layout.simple_spinner_item, labels);
        this.kind = kind;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
