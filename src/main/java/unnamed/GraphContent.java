/*
 * Composable content that calls SensorSessionUtils.ComposeSensorPanel with fixed paddings and a
 * ListComposable as its content. apply unpacks its four untyped arguments as scope, layout scope,
 * composer and flag bits. When the composer says the group can be skipped, it does no other work.
 * Otherwise it reuses the remembered ListComposable unless a compared input changed. The ten
 * constructor fields are passed unchanged into that ListComposable.
 */
package unnamed;

import java.text.DateFormat;
import java.util.List;

public final class GraphContent implements QuadFunction {
    public final ColorList labelSource;
    public final boolean showLabels;
    public final List entries;
    public final TriFunction axis;
    public final DateFormat dateFormat;
    public final DateFormat timeFormat;
    public final float strokeWidth;
    public final boolean animated;
    public final ProviderSource theme;
    public final boolean interactive;

    public GraphContent(float strokeWidth, ColorList labelSource, TriFunction axis, ProviderSource theme, DateFormat dateFormat, DateFormat timeFormat, List entries, boolean showLabels, boolean animated, boolean interactive) {
        this.labelSource = labelSource;
        this.showLabels = showLabels;
        this.entries = entries;
        this.axis = axis;
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.strokeWidth = strokeWidth;
        this.animated = animated;
        this.theme = theme;
        this.interactive = interactive;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2, Object o3) {
        ComposeScope composeScope = (ComposeScope) o;
        LayoutScope layoutScope = (LayoutScope) o1;
        Composer2 composer = (Composer2) o2;
        int flags = (Integer) o3;
        // These getClass calls act only as null checks: a null scope throws NullPointerException
        // here.
        composeScope.getClass();
        layoutScope.getClass();
        // The second argument is false only when bit 7 of flags is set and bit 0 is clear. For
        // example, flags 128 gives false, while 0 and 129 give true.
        if (composer.shouldExecute(flags & 1, (flags & 0x81) != 128)) {
            PaddingValues paddings = new PaddingValues(20.0f, 32.0f, 20.0f, 28.0f);
            ColorList colorList = this.labelSource;
            boolean colorListChanged = composer.changed(colorList);
            boolean showLabels = this.showLabels;
            // The results are combined with | rather than ||, so every composer.changed call still
            // runs after an earlier one has returned true.
            boolean changed1 = colorListChanged | composer.changed(showLabels);
            List entries = this.entries;
            boolean changed2 = changed1 | composer.changedInstance(entries);
            TriFunction axis = this.axis;
            boolean changed3 = changed2 | composer.changed(axis);
            DateFormat dateFormat = this.dateFormat;
            boolean changed4 = changed3 | composer.changedInstance(dateFormat);
            DateFormat timeFormat = this.timeFormat;
            boolean changed5 = changed4 | composer.changedInstance(timeFormat);
            float strokeWidth = this.strokeWidth;
            boolean changed6 = changed5 | composer.changed(strokeWidth);
            Object obj = composer.rememberedValue();
            // Rebuild the content lambda only when an input changed or nothing is remembered yet
            if (changed6 || obj == Composer2.EMPTY) {
                obj = new ListComposable(strokeWidth, colorList, axis, this.theme, dateFormat, timeFormat, entries, animated, showLabels, interactive);
                composer.updateRememberedValue(obj);
            }
            SensorSessionUtils.ComposeSensorPanel(null, null, paddings, null, null, null, false, null, null, null, null, (ComposeLambda2) obj, composer, 0, 0, 8187);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
