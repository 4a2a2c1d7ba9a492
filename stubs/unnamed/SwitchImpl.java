// Stand-in for Compose UI's StringResources (renamed internal, merged into SwitchImpl): stringResource, a string of the app's resources read through the composition's LocalContext; and the Wear Compose Material3 switch-button implementation (render): one node whose click toggles, composing the label, control and secondary label (no drawing).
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

    /**
     * The switch button (SwitchTrack hands it its parts): one "SwitchButton" node whose modifier ends
     * in a clickable element calling onClick with the toggled value while enabled; the icon, label,
     * secondary label and the switch control are composed inside it in that order. No drawing.
     */
    public static void render(boolean checked, ComposeLambda2 onClick, ComposableLambda2 label, ComposableLambda2 control, Chainable modifier,
            ComposableLambda2 icon, ComposableLambda2 secondaryLabel, SwitchSemantics style, boolean enabled, LayoutScope contentPadding,
            Object shape, Object defaults, Composer2 composer, int changed, int changed1) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(null);
        } else {
            composer.useNode();
        }
        Object node = composer.getNode();
        if (node instanceof LayoutNode) {
            ColorList toggle = () -> onClick.invoke(!checked);
            ((LayoutNode) node).label = "SwitchButton";
            ((LayoutNode) node).modifier = modifier.then(new ActionElement(toggle, null, null, null, null, null, false, enabled));
        }
        for (ComposableLambda2 part : new ComposableLambda2[]{icon, label, secondaryLabel, control}) {
            if (part != null) {
                part.invoke(null, composer, 0);
            }
        }
        composer.endNode();
    }
}
