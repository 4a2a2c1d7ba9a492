/*
 * Registers a ComposeHostView for autofill and keeps its autofill id together with the sink that
 * receives callbacks.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillTarget implements AutofillCallbackBase {

    public final ComposeHostView view;

    public final AutofillSink callback;

    public final AutofillId autofillId;

    public AutofillTarget(ComposeHostView view, AutofillSink callback) {
        this.view = view;
        this.callback = callback;
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        // Construction fails when the view has no autofill id yet.
        if (id == null) {
            throw Helpers.newIllegalState("Required value was null.");
        }
        this.autofillId = id;
    }
}
