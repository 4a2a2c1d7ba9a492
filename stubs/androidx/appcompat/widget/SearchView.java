// Stand-in for AppCompat's SearchView: here only its query field, which shows the soft keyboard once asked to.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView {
    public static class SearchAutoComplete extends AutoCompleteTextView {
        /** The soft keyboard was asked for before the field could take it (RunnableTask kind 14 shows it). */
        public boolean pendingShowSoftInput;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
