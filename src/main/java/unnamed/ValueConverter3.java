/*
 * Turns one input into a value according to the kind fixed at construction. Most list kinds
 * rebuild a styled-text object from a saved List, reading fixed positions and decoding nested
 * entries through shared converters in SerializerRegistry and GraphicsUtils; in those lists FALSE
 * or null marks an absent entry. Other kinds wrap an Integer or String, read a field, format a
 * byte as hex, parse a name|number string or run a database query. The getClass() calls on
 * possibly-null values act as null checks, so a missing required entry throws
 * NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

// One-argument conversion selected by kind; most kinds restore a value from its saved list form.
public final class ValueConverter3 implements ComposeLambda2 {
    /**
     * Selects the branch taken by invoke; it is final, so one instance always performs the same
     * conversion.
     */
    public final int kind;

    public ValueConverter3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 2, 8, 9 and 11 share this shape: a null input throws here, then the
                // Integer's value goes straight into the wrapper, so 3 becomes IntSpecA(3).
                input.getClass();
                Integer num = (Integer) input;
                return new IntSpecA(num.intValue());
            }
            case 1: {
                input.getClass();
                // Expects at least five entries: 0 the span kind, 1 the saved span item, 2 the
                // start, 3 the end and 4 the tag.
                List list = (List) input;
                Object kindValue = list.get(0);
                SpanKindHolder spanKindHolder;
                if (kindValue != null) {
                    spanKindHolder = (SpanKindHolder) kindValue;
                } else {
                    spanKindHolder = null;
                }
                // The span kind, start, end and tag are all required; a null in any of them throws
                // at its check.
                spanKindHolder.getClass();
                Object startValue = list.get(2);
                Integer start;
                if (startValue != null) {
                    start = (Integer) startValue;
                } else {
                    start = null;
                }
                start.getClass();
                int startIndex = start.intValue();
                Object endValue = list.get(3);
                Integer end;
                if (endValue != null) {
                    end = (Integer) endValue;
                } else {
                    end = null;
                }
                end.getClass();
                int endIndex = end.intValue();
                Object tagValue = list.get(4);
                String tag;
                if (tagValue != null) {
                    tag = (String) tagValue;
                } else {
                    tag = null;
                }
                tag.getClass();
                Object item = null;
                // The ordinal picks the converter for entry 1. For ordinals 0 to 5, a FALSE or
                // null item leaves item null and the check after it throws; for example ordinal 4
                // with entries [kind, savedLink, 3, 9, "t"] gives SpanEntry(3, 9, the decoded
                // UrlLink, "t").
                switch (spanKindHolder.ordinal()) {
                    case 0: {
                        Object saved = list.get(1);
                        FunctionSaver fontMemoryCache = SerializerRegistry.spanConverter0;
                        if (!ObjectsUtil.areEqual(saved, Boolean.FALSE) && saved != null) {
                            item = (TextStyleSpec) ((ComposeLambda2) fontMemoryCache.converter).invoke(saved);
                        }
                        item.getClass();
                        item = new SpanEntry(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 1: {
                        Object saved = list.get(1);
                        FunctionSaver fontMemoryCache = SerializerRegistry.spanConverter1;
                        if (!ObjectsUtil.areEqual(saved, Boolean.FALSE) && saved != null) {
                            item = (SpanStyle) ((ComposeLambda2) fontMemoryCache.converter).invoke(saved);
                        }
                        item.getClass();
                        item = new SpanEntry(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 2: {
                        Object saved = list.get(1);
                        FunctionSaver fontMemoryCache = SerializerRegistry.spanConverter2;
                        if (!ObjectsUtil.areEqual(saved, Boolean.FALSE) && saved != null) {
                            item = (VerbatimTtsAnnotation) ((ComposeLambda2) fontMemoryCache.converter).invoke(saved);
                        }
                        item.getClass();
                        item = new SpanEntry(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 3: {
                        Object saved = list.get(1);
                        FunctionSaver fontMemoryCache = SerializerRegistry.spanConverter3;
                        if (!ObjectsUtil.areEqual(saved, Boolean.FALSE) && saved != null) {
                            item = (FontNameSpec) ((ComposeLambda2) fontMemoryCache.converter).invoke(saved);
                        }
                        item.getClass();
                        item = new SpanEntry(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 4: {
                        Object saved = list.get(1);
                        FunctionSaver fontMemoryCache = SerializerRegistry.spanConverter4;
                        if (!ObjectsUtil.areEqual(saved, Boolean.FALSE) && saved != null) {
                            item = (UrlLink) ((ComposeLambda2) fontMemoryCache.converter).invoke(saved);
                        }
                        item.getClass();
                        item = new SpanEntry(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 5: {
                        Object saved = list.get(1);
                        FunctionSaver fontMemoryCache = SerializerRegistry.spanConverter5;
                        if (!ObjectsUtil.areEqual(saved, Boolean.FALSE) && saved != null) {
                            item = (TextDirectionSpec) ((ComposeLambda2) fontMemoryCache.converter).invoke(saved);
                        }
                        item.getClass();
                        item = new SpanEntry(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 6: {
                        // Ordinal 6 stores a plain String instead of a converted object and wraps
                        // it in a LocaleHolder; a null string throws at the check.
                        Object saved = list.get(1);
                        String text = null;
                        if (saved != null) {
                            text = (String) saved;
                            item = text;
                        }
                        item.getClass();
                        LocaleHolder localeHolder = new LocaleHolder(text);
                        item = new SpanEntry(startIndex, endIndex, localeHolder, tag);
                        break;
                    }
                    default:
                        // Any other ordinal is logged, and the method returns null because item
                        // was never assigned.
                        Logger2.e();
                        break;
                }
                return item;
            }
            case 2: {
                input.getClass();
                Integer num = (Integer) input;
                return new IntSpecB(num.intValue());
            }
            case 3: {
                String str = null;
                // Kinds 3 and 4 wrap a String; a null input passes the cast unchanged and then
                // throws at the getClass check.
                if (input != null) {
                    str = (String) input;
                }
                str.getClass();
                return new VerbatimTtsAnnotation(str);
            }
            case 4: {
                String str = null;
                if (input != null) {
                    str = (String) input;
                }
                str.getClass();
                return new FontNameSpec(str);
            }
            case 5: {
                input.getClass();
                List list = (List) input;
                // Rebuilds a TextStyleSpec from nine entries. Entries 0, 1, 2 and 7 go to their
                // transforms whenever non-null, and entry 6 must be neither FALSE nor null; an
                // absent value in any of these throws at its check. Entries 3, 4, 5 and 8 are
                // optional and pass null to the constructor when saved as FALSE or null.
                Object policySaved = list.get(0);
                DelegatingFlowCollector paragraphConverter = SerializerRegistry.paragraphConverter;
                Boolean falseValue = Boolean.FALSE;
                ObjectsUtil.areEqual(policySaved, falseValue);
                TextAlignment switchMeasurePolicy;
                if (policySaved != null) {
                    switchMeasurePolicy = (TextAlignment) paragraphConverter.transform.invoke(policySaved);
                } else {
                    switchMeasurePolicy = null;
                }
                switchMeasurePolicy.getClass();
                // Only the unwrapped int or long values of the required specs reach the
                // constructor, not the wrapper objects.
                int policyValue = switchMeasurePolicy.value;
                Object spanSaved = list.get(1);
                DelegatingFlowCollector lengthConverter = SerializerRegistry.lengthConverter;
                ObjectsUtil.areEqual(spanSaved, falseValue);
                SpanSpec spanSpec;
                if (spanSaved != null) {
                    spanSpec = (SpanSpec) lengthConverter.transform.invoke(spanSaved);
                } else {
                    spanSpec = null;
                }
                spanSpec.getClass();
                int spanValue = spanSpec.value;
                Object lengthSaved = list.get(2);
                TextUnitPart[] thisLocals = LengthSpec.thisLocals;
                DelegatingFlowCollector timeConverter = SerializerRegistry.timeConverter;
                ObjectsUtil.areEqual(lengthSaved, falseValue);
                LengthSpec lengthSpec;
                if (lengthSaved != null) {
                    lengthSpec = (LengthSpec) timeConverter.transform.invoke(lengthSaved);
                } else {
                    lengthSpec = null;
                }
                lengthSpec.getClass();
                long length = lengthSpec.value;
                Object textCaseSaved = list.get(3);
                FontWeight textCaseSpec = FontWeight.Normal;
                FunctionSaver fontConverter = SerializerRegistry.fontConverter;
                FontWeight textCase = ObjectsUtil.areEqual(textCaseSaved, falseValue) || textCaseSaved == null
                        ? null : (FontWeight) ((ComposeLambda2) fontConverter.converter).invoke(textCaseSaved);
                Object fontStyleSaved = list.get(4);
                FunctionSaver cornerRadiusSpec = GraphicsUtils.cornerRadiusSpec;
                FontStyle fontStyle = ObjectsUtil.areEqual(fontStyleSaved, falseValue) || fontStyleSaved == null
                        ? null : (FontStyle) ((ComposeLambda2) cornerRadiusSpec.converter).invoke(fontStyleSaved);
                Object synthesisSaved = list.get(5);
                FontSynthesis fontSynthesisSpec = FontSynthesis.All;
                FunctionSaver fontStyleConverter = SerializerRegistry.fontStyleConverter;
                FontSynthesis fontSynthesis = ObjectsUtil.areEqual(synthesisSaved, falseValue) || synthesisSaved == null
                        ? null : (FontSynthesis) ((ComposeLambda2) fontStyleConverter.converter).invoke(synthesisSaved);
                Object alignSaved = list.get(6);
                FunctionSaver marginSpec = GraphicsUtils.marginSpec;
                AlignSpec alignSpec;
                if (ObjectsUtil.areEqual(alignSaved, falseValue) || alignSaved == null) {
                    alignSpec = null;
                } else {
                    alignSpec = (AlignSpec) ((ComposeLambda2) marginSpec.converter).invoke(alignSaved);
                }
                alignSpec.getClass();
                int alignValue = alignSpec.value;
                Object colorSaved = list.get(7);
                DelegatingFlowCollector shadowConverter = SerializerRegistry.shadowConverter;
                ObjectsUtil.areEqual(colorSaved, falseValue);
                ColorSpec colorSpec;
                if (colorSaved != null) {
                    colorSpec = (ColorSpec) shadowConverter.transform.invoke(colorSaved);
                } else {
                    colorSpec = null;
                }
                colorSpec.getClass();
                int colorValue = colorSpec.value;
                Object indentSaved = list.get(8);
                FunctionSaver insetSpec = GraphicsUtils.insetSpec;
                TextIndentSpec textIndent = null;
                // The text indent has no check after it, so it may reach the constructor as null.
                if (!ObjectsUtil.areEqual(indentSaved, falseValue) && indentSaved != null) {
                    textIndent = (TextIndentSpec) ((ComposeLambda2) insetSpec.converter).invoke(indentSaved);
                }
                return new TextStyleSpec(policyValue, spanValue, length, textCase, fontStyle, fontSynthesis, alignValue, colorValue, textIndent);
            }
            case 6: {
                input.getClass();
                // Rebuilds a SpanStyle from at least fourteen entries; position 5 is never read
                // and the constructor receives null in its place.
                List list = (List) input;
                Object colorSaved = list.get(0);
                int colorFlags = ColorFormatter.stability;
                Boolean falseValue = Boolean.FALSE;
                ObjectsUtil.areEqual(colorSaved, falseValue);
                ColorFormatter color;
                // For a color entry, FALSE means ColorFormatter.UNSPECIFIED, an Integer is
                // widened by GraphicsUtils.toHighBits, and null throws at the check below.
                if (colorSaved != null) {
                    if (ObjectsUtil.areEqual(colorSaved, Boolean.FALSE)) {
                        long defaultValue = ColorFormatter.UNSPECIFIED;
                        color = new ColorFormatter(defaultValue);
                    } else {
                        long packed = GraphicsUtils.toHighBits(((Integer) colorSaved).intValue());
                        color = new ColorFormatter(packed);
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorPacked = color.value;
                Object sizeSaved = list.get(1);
                TextUnitPart[] thisLocals = LengthSpec.thisLocals;
                // The size at position 1 and the spacing at position 7 share this one transform
                // and are both required; a null in either throws.
                ComposeLambda2 timeTransform = SerializerRegistry.timeConverter.transform;
                ObjectsUtil.areEqual(sizeSaved, falseValue);
                LengthSpec sizeSpec;
                if (sizeSaved != null) {
                    sizeSpec = (LengthSpec) timeTransform.invoke(sizeSaved);
                } else {
                    sizeSpec = null;
                }
                sizeSpec.getClass();
                long sizeLength = sizeSpec.value;
                // Positions 2, 3, 4, 8, 9, 10, 12 and 13 are optional: FALSE or null gives null,
                // and anything else goes through its converter.
                Object weightSaved = list.get(2);
                FontWeight defaultWeight = FontWeight.Normal;
                FunctionSaver fontWeightConverter = SerializerRegistry.fontWeightConverter;
                FontWeight weight = ObjectsUtil.areEqual(weightSaved, falseValue) || weightSaved == null
                        ? null : (FontWeight) ((ComposeLambda2) fontWeightConverter.converter).invoke(weightSaved);
                Object decorationSaved = list.get(3);
                FunctionSaver decorationConverter = SerializerRegistry.decorationConverter;
                FontStyle decoration = ObjectsUtil.areEqual(decorationSaved, falseValue) || decorationSaved == null
                        ? null : (FontStyle) ((ComposeLambda2) decorationConverter.converter).invoke(decorationSaved);
                Object drawSaved = list.get(4);
                FunctionSaver drawConverter = SerializerRegistry.drawConverter;
                FontSynthesis drawStyle = ObjectsUtil.areEqual(drawSaved, falseValue) || drawSaved == null
                        ? null : (FontSynthesis) ((ComposeLambda2) drawConverter.converter).invoke(drawSaved);
                // The text at position 6 is stored as a bare String and may be null without error.
                Object textSaved = list.get(6);
                String text = textSaved != null ? (String) textSaved : null;
                Object spacingSaved = list.get(7);
                ObjectsUtil.areEqual(spacingSaved, falseValue);
                LengthSpec spacingSpec;
                if (spacingSaved != null) {
                    spacingSpec = (LengthSpec) timeTransform.invoke(spacingSaved);
                } else {
                    spacingSpec = null;
                }
                spacingSpec.getClass();
                long spacingLength = spacingSpec.value;
                Object localeSaved = list.get(8);
                FunctionSaver localeConverter = SerializerRegistry.localeConverter;
                BaselineShift localeList = ObjectsUtil.areEqual(localeSaved, falseValue) || localeSaved == null
                        ? null : (BaselineShift) ((ComposeLambda2) localeConverter.converter).invoke(localeSaved);
                Object scaleSaved = list.get(9);
                FunctionSaver scaleConverter = SerializerRegistry.scaleConverter;
                ScaleSkew scaleSkew = ObjectsUtil.areEqual(scaleSaved, falseValue) || scaleSaved == null
                        ? null : (ScaleSkew) ((ComposeLambda2) scaleConverter.converter).invoke(scaleSaved);
                Object featureSaved = list.get(10);
                FunctionSaver featureConverter = SerializerRegistry.featureConverter;
                TextLocaleList feature = ObjectsUtil.areEqual(featureSaved, falseValue) || featureSaved == null
                        ? null : (TextLocaleList) ((ComposeLambda2) featureConverter.converter).invoke(featureSaved);
                // Position 11 is a second color, decoded by the same rules as position 0.
                Object secondColorSaved = list.get(11);
                ObjectsUtil.areEqual(secondColorSaved, falseValue);
                ColorFormatter secondColor;
                if (secondColorSaved != null) {
                    if (ObjectsUtil.areEqual(secondColorSaved, Boolean.FALSE)) {
                        long defaultValue = ColorFormatter.UNSPECIFIED;
                        secondColor = new ColorFormatter(defaultValue);
                    } else {
                        long packed = GraphicsUtils.toHighBits(((Integer) secondColorSaved).intValue());
                        secondColor = new ColorFormatter(packed);
                    }
                } else {
                    secondColor = null;
                }
                secondColor.getClass();
                long secondColorPacked = secondColor.value;
                Object platformSaved = list.get(12);
                FunctionSaver baselineConverter = SerializerRegistry.baselineConverter;
                TextDecoration platform = ObjectsUtil.areEqual(platformSaved, falseValue) || platformSaved == null
                        ? null : (TextDecoration) ((ComposeLambda2) baselineConverter.converter).invoke(platformSaved);
                Object shadowSaved = list.get(13);
                Shadow defaultShadow = Shadow.None;
                FunctionSaver shadowListConverter = SerializerRegistry.shadowListConverter;
                Shadow shadow = null;
                if (!ObjectsUtil.areEqual(shadowSaved, falseValue) && shadowSaved != null) {
                    shadow = (Shadow) ((ComposeLambda2) shadowListConverter.converter).invoke(shadowSaved);
                }
                // The final constant is passed unchanged with every result of this kind.
                return new SpanStyle(colorPacked, sizeLength, weight, decoration, drawStyle, null, text, spacingLength, localeList, scaleSkew, feature, secondColorPacked, platform, shadow, 49184);
            }
            case 7: {
                input.getClass();
                List list = (List) input;
                // Expects [flag, line height]: a null flag throws, and a FALSE or null height
                // leaves lineHeight null, so its check throws.
                Object flagSaved = list.get(0);
                Boolean flag;
                if (flagSaved != null) {
                    flag = (Boolean) flagSaved;
                } else {
                    flag = null;
                }
                flag.getClass();
                boolean booleanValue = flag;
                Object heightSaved = list.get(1);
                FunctionSaver paddingSpec = GraphicsUtils.paddingSpec;
                LineHeightSpec lineHeight = null;
                if (!ObjectsUtil.areEqual(heightSaved, Boolean.FALSE) && heightSaved != null) {
                    lineHeight = (LineHeightSpec) ((ComposeLambda2) paddingSpec.converter).invoke(heightSaved);
                }
                lineHeight.getClass();
                int heightValue = lineHeight.value;
                // Builds the same type as kind 10, but kind 10 reads its two entries in the
                // opposite order.
                return new TextMotionSpec(heightValue, booleanValue);
            }
            case 8: {
                input.getClass();
                Integer num = (Integer) input;
                return new LineHeightSpec(num.intValue());
            }
            case 9: {
                input.getClass();
                Integer num = (Integer) input;
                return new AlignSpec(num.intValue());
            }
            case 10: {
                input.getClass();
                List list = (List) input;
                // Expects [baseline, flag]; both are required, and a FALSE baseline throws just as
                // a null one does.
                Object baselineSaved = list.get(0);
                FunctionSaver sizeSpec = GraphicsUtils.sizeSpec;
                BaselineSpec baseline;
                if (ObjectsUtil.areEqual(baselineSaved, Boolean.FALSE) || baselineSaved == null) {
                    baseline = null;
                } else {
                    baseline = (BaselineSpec) ((ComposeLambda2) sizeSpec.converter).invoke(baselineSaved);
                }
                baseline.getClass();
                int baselineValue = baseline.value;
                Object flagSaved = list.get(1);
                Boolean flag = null;
                if (flagSaved != null) {
                    flag = (Boolean) flagSaved;
                }
                flag.getClass();
                boolean booleanValue = flag;
                return new TextMotionSpec(baselineValue, booleanValue);
            }
            case 11: {
                input.getClass();
                Integer num = (Integer) input;
                return new BaselineSpec(num.intValue());
            }
            case 12:
                // Converts the spacing to dp, divides by 20 and truncates toward zero with the int
                // cast: a dp value of 50 gives 2.5 and then 2, and any value between 0 and 20
                // gives 0.
                return (int) (SpacingValue.toDp(((SpacingValue) input).value) / 20.0f);
            case 13: {
                List list = (List) input;
                Object rangeDefault = RangeSpec.DEFAULT;
                // Accepts any Number for both ends; intValue truncates a Double such as 4.9 to 4
                // and keeps only the low 32 bits of a Long.
                int first = ((Number) list.get(0)).intValue();
                int second = ((Number) list.get(1)).intValue();
                return new RangeSpec(first, second);
            }
            case 14: {
                NodeEntry nodeEntry = (NodeEntry) input;
                return nodeEntry.depth;
            }
            case 15: {
                BoundsRect boundsRect = ((NodeEntry) input).bounds;
                // Gives the vertical extent of the node's bounds; a bottom smaller than top gives
                // a negative result.
                return boundsRect.bottom - boundsRect.top;
            }
            case 16: {
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                Object key = entry.getKey();
                // The entry's key must be a non-null String; the entry's value is ignored, and the
                // key alone selects what is returned from SensorOwnership.states.
                key.getClass();
                String name = (String) key;
                return (PeerOwnershipState) tk.gardetor.SensorOwnership.states.get(name);
            }
            case 17: {
                ResultHolder resultHolder = (ResultHolder) input;
                resultHolder.getClass();
                // A null holder throws before its value is read.
                return resultHolder.value;
            }
            case 18: {
                String str = (String) input;
                str.getClass();
                // Accepts text of the form name|number. A separator at index 0, meaning an empty
                // name, is rejected, as is a tail that parseLongOrNull cannot read; every such
                // input gives null.
                int separatorIndex = StringUtils.indexOf(str, '|');
                if (separatorIndex > 0) {
                    String substring = str.substring(0, separatorIndex);
                    Long parsed = IntParsing.parseLongOrNull(str.substring(separatorIndex + 1));
                    if (parsed != null) {
                        // Narrowing keeps the low 32 bits: "accent|4278190335" becomes -16776961,
                        // whose top byte is 255 and so is accepted, while "x|255" has top byte 0
                        // and gives null.
                        int parsedValue = (int) parsed.longValue();
                        // only values with a non-zero top byte are accepted
                        if (parsedValue >>> 24 != 0) {
                            return new NamedValue(substring, Integer.valueOf(parsedValue));
                        }
                    }
                }
                return null;
            }
            case 19: {
                kotlin.sequences.Sequence iterableSource = (kotlin.sequences.Sequence) input;
                iterableSource.getClass();
                // Returns an iterator from the sequence; a null sequence throws first.
                return iterableSource.iterator();
            }
            case 20:
                // Identity: the input is returned unchanged, including null.
                return input;
            case 21: {
                boolean isNull = false;
                // Reports whether the input is null, boxed as a Boolean.
                if (input == null) {
                    isNull = true;
                }
                return Boolean.valueOf(isNull);
            }
            case 22: {
                Byte b = (Byte) input;
                // Masking with 255 maps the signed byte to 0 through 255 before formatting, so -1
                // prints "ff" instead of a sign-extended value, and 10 prints "0a" thanks to the
                // zero padding of %02x.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b.byteValue() & 255)}, 1));
            }
            case 23: {
                Byte b = (Byte) input;
                // Same as kind 22 but with upper-case digits, so -1 gives "FF".
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(b.byteValue() & 255)}, 1));
            }
            case 24: {
                // Kinds 24 to 26 only cast the input, which throws ClassCastException for a wrong
                // type, and return Unit with no other effect.
                DrawableHolder drawableHolder = (DrawableHolder) input;
                return KotlinUnit.INSTANCE;
            }
            case 25: {
                fb2 scope = (fb2) input;
                return KotlinUnit.INSTANCE;
            }
            case 26: {
                ReceiverNode receiverNode = (ReceiverNode) input;
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                ResultCallback3 resultCallback3 = (ResultCallback3) input;
                // Dispatches the callback with 2 before returning Unit.
                CallbackDispatch.dispatch(resultCallback3, 2);
                return KotlinUnit.INSTANCE;
            }
            case 28: {
                DatabaseHolder databaseHolder = (DatabaseHolder) input;
                databaseHolder.getClass();
                // DISTINCT makes each id appear once in the list; an empty table yields an empty
                // list.
                QueryStatement statement = databaseHolder.rawQuery("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                ArrayList ids;
                try {
                    ids = new ArrayList<>();
                    while (statement.step()) {
                        // Reads column 0 of each row as text until step reports no more rows.
                        ids.add(statement.getText(0));
                    }
                } finally {
                    // Closing in finally releases the statement even when step or getText throws,
                    // and the exception still propagates to the caller.
                    statement.close();
                }
                return ids;
            }
            default: {
                // Any unlisted kind casts the input to List, which throws for other types, and
                // returns Unit.
                List list = (List) input;
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
