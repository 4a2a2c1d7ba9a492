/*
 * Draws an icon as a restartable composable. It records which arguments changed and skips the body
 * when the composer allows. Otherwise it builds a remembered tint from the color and a size
 * modifier before handing the combined modifier to IconRenderer. On restart the composer reruns it
 * through an IconLambda holding the same arguments.
 */
package unnamed;

public abstract class IconDrawing {
    public static final Chainable defaultIconSize = ModifierPresets.paddingAll(NoOpModifier.INSTANCE, 24.0f);

    public static final void drawIcon(DrawBounds flags, Chainable modifier, long l, Composer2 composer, int i) {
        int i2;
        TintFilter colorFilter = null;
        composer.startRestartGroup(1506380550);
        // Each parameter owns a three-bit field of i starting at bits 1, 4, 7 and 10; a field left
        // at 0 is filled with 2 if the composer reports a change, else 1.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(flags) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(null) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(l) ? 2048 : 1024;
        }
        // The body may be skipped only when bit 0 is clear and each field's lowest bit is set, as
        // when every argument reported unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            boolean z = true;
            if ((i2 & 7168) != 2048) {
                z = false;
            }
            Object rememberedValue = composer.rememberedValue();
            // The tint is rebuilt only when the color field reads changed or nothing is remembered
            // yet; an unspecified color remembers null.
            if (z || rememberedValue == Composer2.EMPTY) {
                if (!ColorFormatter.areEqual(l, ColorFormatter.UNSPECIFIED)) {
                    colorFilter = new TintFilter(l, 5);
                }
                composer.updateRememberedValue(colorFilter);
                rememberedValue = colorFilter;
            }
            composer.startReplaceableGroup(-1529885284);
            composer.endReplaceableGroup(false);
            // Falls back to the default size when the intrinsic size is unspecified or infinite
            Chainable sizeModifier;
            if (!PackedSize.valuesEqual(flags.getSize(), 9205357640488583168L)) {
                long size = flags.getSize();
                // The default applies only when both packed floats are infinite.
                if (!Float.isInfinite(Float.intBitsToFloat((int) (size >> 32))) || !Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    sizeModifier = NoOpModifier.INSTANCE;
                } else {
                    sizeModifier = defaultIconSize;
                }
            } else {
                sizeModifier = defaultIconSize;
            }
            IconRenderer.render(CatalogFactory.applyModifier(modifier.then(sizeModifier), flags, (TintFilter) rememberedValue).then(NoOpModifier.INSTANCE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecorder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconLambda(flags, modifier, l, i, 0);
        }
    }
}
