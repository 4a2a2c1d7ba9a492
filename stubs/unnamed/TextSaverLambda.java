// Stand-in for the save and restore lambdas of Jetpack Compose's text savers (renamed internal, SaversKt): by kind, an attribute to its saved form (Integer, Float, String, list; FALSE for absent or unspecified) and back; span styles are saved by SerializerRegistry.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TextSaverLambda implements Action, ComposeLambda2 {
    public static final int TEXT_ALIGN = 0, TEXT_DIRECTION = 1, HYPHENS = 2, FONT_WEIGHT = 3, FONT_STYLE = 4,
            FONT_SYNTHESIS = 5, TEXT_DECORATION = 6, TEXT_UNIT = 7, TEXT_INDENT = 8, BASELINE_SHIFT = 9,
            GEOMETRIC_TRANSFORM = 10, LOCALE_LIST = 11, SHADOW = 12, URL_LINK = 13, CLICKABLE = 14, LINE_BREAK = 15,
            TRIM = 16, LINEARITY = 17, PARAGRAPH = 18, VERBATIM = 20, URL = 21;

    public final int kind;

    public TextSaverLambda(int kind) {
        this.kind = kind;
    }

    /** save(scope, value): the saved form of value. */
    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case TEXT_ALIGN: return ((TextAlignment) value).value;
            case TEXT_DIRECTION: return ((SpanSpec) value).value;
            case HYPHENS: return ((ColorSpec) value).value;
            case FONT_WEIGHT: return ((FontWeight) value).weight;
            case FONT_STYLE: return ((FontStyle) value).value;
            case FONT_SYNTHESIS: return ((FontSynthesis) value).value;
            case TEXT_DECORATION: return ((TextDecoration) value).mask;
            case TEXT_UNIT: return saveUnit(((LengthSpec) value).value);
            case TEXT_INDENT: {
                TextIndentSpec indent = (TextIndentSpec) value;
                return new ArrayList<>(Arrays.asList(saveUnit(indent.firstLine), saveUnit(indent.restLine)));
            }
            case BASELINE_SHIFT: return ((BaselineShift) value).value;
            case GEOMETRIC_TRANSFORM: {
                ScaleSkew transform = (ScaleSkew) value;
                return new ArrayList<>(Arrays.asList(transform.scaleX, transform.skewX));
            }
            case LOCALE_LIST: {
                ArrayList<Object> tags = new ArrayList<>();
                for (TextLocale locale : ((TextLocaleList) value).locales) {
                    tags.add(locale.platformLocale.toLanguageTag());
                }
                return tags;
            }
            case SHADOW: {
                Shadow shadow = (Shadow) value;
                // The shadow offset is kept here as its packed long, where Compose's shadow saver
                // stores it through its offset saver, as [x, y], or false when unspecified.
                return new ArrayList<>(Arrays.asList(saveColor(shadow.color), shadow.offset, shadow.blurRadius));
            }
            case URL_LINK: return ((UrlLink) value).url;
            case CLICKABLE: return ((TextDirectionSpec) value).tag;
            case LINE_BREAK: return ((AlignSpec) value).value;
            case TRIM: return ((LineHeightSpec) value).value;
            case LINEARITY: return ((BaselineSpec) value).value;
            case PARAGRAPH: {
                // The order ValueConverter3 kind 5 reads back.
                TextStyleSpec style = (TextStyleSpec) value;
                ParagraphStyleSpec paragraph = style.paragraphStyle;
                SpanStyleSpec span = style.spanStyle;
                return new ArrayList<>(Arrays.asList(paragraph.textAlign, paragraph.textDirection,
                        saveUnit(paragraph.lineHeight), saveOrFalse(span.fontWeight, FONT_WEIGHT),
                        saveOrFalse(span.fontStyle, FONT_STYLE), saveOrFalse(span.fontSynthesis, FONT_SYNTHESIS),
                        paragraph.lineBreak, paragraph.hyphens, saveOrFalse(paragraph.textIndent, TEXT_INDENT)));
            }
            case VERBATIM: return ((VerbatimTtsAnnotation) value).verbatim;
            default: return ((FontNameSpec) value).url;
        }
    }

    /** restore(saved): the attribute back from its saved form. */
    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case TEXT_ALIGN: return new TextAlignment((Integer) saved);
            case TEXT_DIRECTION: return new SpanSpec((Integer) saved);
            case HYPHENS: return new ColorSpec((Integer) saved);
            case FONT_WEIGHT: return new FontWeight((Integer) saved);
            case FONT_STYLE: return new FontStyle((Integer) saved);
            case FONT_SYNTHESIS: return new FontSynthesis((Integer) saved);
            case TEXT_DECORATION: return new TextDecoration((Integer) saved);
            case TEXT_UNIT: return new LengthSpec(restoreUnit(saved));
            case TEXT_INDENT: {
                List list = (List) saved;
                return new TextIndentSpec(restoreUnit(list.get(0)), restoreUnit(list.get(1)));
            }
            case BASELINE_SHIFT: return new BaselineShift((Float) saved);
            case GEOMETRIC_TRANSFORM: {
                List list = (List) saved;
                return new ScaleSkew((Float) list.get(0), (Float) list.get(1));
            }
            case LOCALE_LIST: {
                ArrayList<TextLocale> locales = new ArrayList<>();
                for (Object tag : (List) saved) {
                    locales.add(new TextLocale(Locale.forLanguageTag((String) tag)));
                }
                return new TextLocaleList(locales);
            }
            case SHADOW: {
                List list = (List) saved;
                Object color = list.get(0);
                long packed = Boolean.FALSE.equals(color) ? ColorFormatter.UNSPECIFIED : GraphicsUtils.toHighBits((Integer) color);
                return new Shadow((Float) list.get(2), packed, (Long) list.get(1));
            }
            case URL_LINK: return new UrlLink((String) saved);
            case CLICKABLE: return new TextDirectionSpec((String) saved, null);
            case LINE_BREAK: return new AlignSpec((Integer) saved);
            case TRIM: return new LineHeightSpec((Integer) saved);
            case LINEARITY: return new BaselineSpec((Integer) saved);
            case VERBATIM: return new VerbatimTtsAnnotation((String) saved);
            case URL: return new FontNameSpec((String) saved);
            // Kind PARAGRAPH has no restore in this stub and throws here, unlike Compose, whose
            // style savers restore what they save.
            default: throw new IllegalStateException("paragraph and span styles restore through ValueConverter3");
        }
    }

    /** A Saver whose save and restore are this kind's. */
    public static FunctionSaver saver(int kind) {
        TextSaverLambda lambda = new TextSaverLambda(kind);
        return new FunctionSaver(lambda, lambda);
    }

    /** A value-class Saver (its restore also gets FALSE) whose save and restore are this kind's. */
    public static DelegatingFlowCollector valueSaver(int kind) {
        TextSaverLambda lambda = new TextSaverLambda(kind);
        return new DelegatingFlowCollector(lambda, lambda);
    }

    static Object saveOrFalse(Object value, int kind) {
        return value == null ? Boolean.FALSE : new TextSaverLambda(kind).invoke(null, value);
    }

    static Object saveColor(long color) {
        return color == ColorFormatter.UNSPECIFIED ? Boolean.FALSE : (Object) GraphicsUtils.toArgb(color);
    }

    /** A packed TextUnit as [value, unit type], or FALSE when unspecified (type 0). */
    static Object saveUnit(long packed) {
        int type = (int) ((packed >>> 32) & 0xFF);
        return type == 0 ? Boolean.FALSE : new ArrayList<>(Arrays.asList(Float.intBitsToFloat((int) packed), type));
    }

    private static long restoreUnit(Object saved) {
        if (Boolean.FALSE.equals(saved)) {
            return TextStyleSpec.UNSPECIFIED_UNIT;
        }
        List list = (List) saved;
        return ((long) (Integer) list.get(1) << 32) | (Float.floatToRawIntBits((Float) list.get(0)) & 0xFFFFFFFFL);
    }
}
