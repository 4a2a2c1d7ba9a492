// Stand-in for Compose UI's StringResources (renamed internal, merged into SwitchImpl): stringResource, a string of the app's resources read through the composition's LocalContext.
package unnamed;

import android.content.Context;

public class SwitchImpl {
    /** stringResource(id): the string of the Context the composition provides. */
    public static String stringResource(int id, Composer2 composer) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        return context.getResources().getString(id);
    }

    /** WorkManager's WorkSpec.generationalId(): the work spec's id with its generation. */
    public static AlertKey toSpec(WorkSpecEntry spec) {
        return new AlertKey(spec.id, spec.generation);
    }

    /**
     * The MQ cloud session's sensitivity from its "sensitivity" and "transmitter10" fields
     * (SessionTask). How the two combine is not in this project, so it is not available here.
     */
    public static Float combineFloat(Float sensitivity, Integer transmitter10) {
        throw new UnsupportedOperationException("not available: MQ sensitivity from sensitivity and transmitter10");
    }

    /** AndroidX core's ResourcesCompat.FontCallback.onFontRetrieved: the requested font was loaded; a font callback overrides it to use the font. */
    public void applyTypeface(android.graphics.Typeface typeface) {
    }
}
