// Stand-in for Jetpack Compose's text savers (renamed internal, SaversKt): the Saver of each annotated-text range item and text attribute, in the shape ValueConverter3 restores.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SerializerRegistry implements Action {
    /** Range items by SpanKindHolder ordinal: paragraph style, span style, verbatim TTS, URL annotation, URL link, clickable. */
    public static final FunctionSaver spanConverter0 = new FunctionSaver(new TextSaverLambda(TextSaverLambda.PARAGRAPH), new ValueConverter3(5));
    public static final FunctionSaver spanConverter1 = new FunctionSaver(new SerializerRegistry(), new ValueConverter3(6));
    public static final FunctionSaver spanConverter2 = TextSaverLambda.saver(TextSaverLambda.VERBATIM);
    public static final FunctionSaver spanConverter3 = TextSaverLambda.saver(TextSaverLambda.URL);
    public static final FunctionSaver spanConverter4 = TextSaverLambda.saver(TextSaverLambda.URL_LINK);
    public static final FunctionSaver spanConverter5 = TextSaverLambda.saver(TextSaverLambda.CLICKABLE);

    /** Value-class savers (FALSE goes to their restore): text align, text direction, text unit, hyphens. */
    public static final DelegatingFlowCollector paragraphConverter = TextSaverLambda.valueSaver(TextSaverLambda.TEXT_ALIGN);
    public static final DelegatingFlowCollector lengthConverter = TextSaverLambda.valueSaver(TextSaverLambda.TEXT_DIRECTION);
    public static final DelegatingFlowCollector timeConverter = TextSaverLambda.valueSaver(TextSaverLambda.TEXT_UNIT);
    public static final DelegatingFlowCollector shadowConverter = TextSaverLambda.valueSaver(TextSaverLambda.HYPHENS);

    public static final FunctionSaver fontConverter = TextSaverLambda.saver(TextSaverLambda.FONT_WEIGHT);
    public static final FunctionSaver fontStyleConverter = TextSaverLambda.saver(TextSaverLambda.FONT_SYNTHESIS);
    public static final FunctionSaver fontWeightConverter = TextSaverLambda.saver(TextSaverLambda.FONT_WEIGHT);
    public static final FunctionSaver decorationConverter = TextSaverLambda.saver(TextSaverLambda.FONT_STYLE);
    public static final FunctionSaver drawConverter = TextSaverLambda.saver(TextSaverLambda.FONT_SYNTHESIS);
    public static final FunctionSaver localeConverter = TextSaverLambda.saver(TextSaverLambda.BASELINE_SHIFT);
    public static final FunctionSaver scaleConverter = TextSaverLambda.saver(TextSaverLambda.GEOMETRIC_TRANSFORM);
    public static final FunctionSaver featureConverter = TextSaverLambda.saver(TextSaverLambda.LOCALE_LIST);
    public static final FunctionSaver baselineConverter = TextSaverLambda.saver(TextSaverLambda.TEXT_DECORATION);
    public static final FunctionSaver shadowListConverter = TextSaverLambda.saver(TextSaverLambda.SHADOW);

    /** The span style saver's save: a SpanStyle in the order ValueConverter3 kind 6 reads back (index 5, the font family, is not saved). */
    @Override
    public Object invoke(Object scope, Object value) {
        SpanStyle span = (SpanStyle) value;
        return new ArrayList<>(Arrays.asList(TextSaverLambda.saveColor(span.foregroundStyle.getColor()), TextSaverLambda.saveUnit(span.fontSize),
                save(span.fontWeight, TextSaverLambda.FONT_WEIGHT), save(span.fontStyle, TextSaverLambda.FONT_STYLE),
                save(span.fontSynthesis, TextSaverLambda.FONT_SYNTHESIS), -1, span.fontFeatureSettings,
                TextSaverLambda.saveUnit(span.letterSpacing), save(span.baselineShift, TextSaverLambda.BASELINE_SHIFT),
                save(span.textGeometricTransform, TextSaverLambda.GEOMETRIC_TRANSFORM),
                save(span.localeList, TextSaverLambda.LOCALE_LIST), TextSaverLambda.saveColor(span.background),
                save(span.textDecoration, TextSaverLambda.TEXT_DECORATION), save(span.shadow, TextSaverLambda.SHADOW)));
    }

    private static Object save(Object value, int kind) {
        return TextSaverLambda.saveOrFalse(value, kind);
    }
}
