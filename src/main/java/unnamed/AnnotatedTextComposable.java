/*
 * Wraps another text spec and, before delegating, normalizes any TextItem whose sanitized flag is
 * false into a new sanitized item that keeps the text and has a non-finite value replaced by NaN.
 * The restart block captures the original item and incoming flags.
 */
package unnamed;

public final class AnnotatedTextComposable extends ForwardingSpec {
    public AnnotatedTextComposable(TextContentSpec annotatedText) {
        super(annotatedText);
    }

    @Override
    public final void Content(TextItem annotatedText, Composer2 composer, int changed) {
        composer.startRestartGroup(660221842);
        int i = changed;
        // Bit 4 or 2 records whether the text changed, and 32 or 16 whether this instance did.
        // shouldExecute receives false only when bit 0 is clear and both report unchanged, that is
        // i & 19 equals 2 | 16 = 18.
        if ((i & 6) == 0) {
            i |= composer.changed(annotatedText) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedInstance(this) ? 32 : 16;
        }
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            TextItem text = annotatedText;
            float f = text.value;
            TextItem sourceAnnotatedText = text;
            if (!text.sanitized) {
                String str = text.text;
                if (str == null) {
                    str = null;
                }
                // non-finite values become NaN
                if ((Float.floatToRawIntBits(f) & Integer.MAX_VALUE) >= 2139095040) {
                    f = Float.NaN;
                }
                sourceAnnotatedText = new TextItem(str, f, true);
            }
            delegate.Content(sourceAnnotatedText, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecorder recorderOrNull = composer.endRestartGroup();
        if (recorderOrNull != null) {
            recorderOrNull.block = new RestartLambda(this, annotatedText, changed, 8);
        }
    }
}
