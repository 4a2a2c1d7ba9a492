package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class TemperatureRow implements kotlin.jvm.functions.Function4 {
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final FocusRequesterState colors;
    public final MutableState2 valueState;
    public final MutableFloatValue progressState;
    public final boolean showLabel;
    public final boolean loading;
    public final boolean enabled;
    /**
     * A finite positive threshold replaces the remembered reading as the displayed value; zero,
     * negative, infinite or NaN thresholds are ignored.
     */
    public final float threshold;
    public final boolean showUnit;
    public final ProviderSource style;
    public final long fillColor;
    public final long strokeColor;
    public final ColorList modifier;
    /**
     * Selects one-decimal, locale-formatted numbers and divides the threshold by 18.0182;
     * otherwise values are rounded to whole numbers.
     */
    public final boolean useFahrenheit;
    /**
     * Read as a non-null Boolean; while it holds true the primary and secondary buttons are
     * disabled.
     */
    public final MutableState2 expandedState;
    /**
     * Holds null, true or false: null hides the status line, and the other two choose its message
     * and color.
     */
    public final MutableState2 selectedState;

    public TemperatureRow(float paddingStart, float paddingTop, float paddingEnd, FocusRequesterState colors, MutableState2 valueState, MutableFloatValue progressState, boolean showLabel, boolean loading, boolean enabled, float threshold, boolean showUnit, ProviderSource style, long fillColor, long strokeColor, ColorList modifier, boolean useFahrenheit, MutableState2 expandedState, MutableState2 selectedState) {
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.colors = colors;
        this.valueState = valueState;
        this.progressState = progressState;
        this.showLabel = showLabel;
        this.loading = loading;
        this.enabled = enabled;
        this.threshold = threshold;
        this.showUnit = showUnit;
        this.style = style;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.modifier = modifier;
        this.useFahrenheit = useFahrenheit;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }

    /**
     * Only o3, the composer, and o4, the changed flags, are used; o4 must be a non-null Integer
     * since it is unboxed. shouldExecute receives false only when bit 7 is set and bit 0 clear, as
     * 129 masks exactly those two bits.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
        NodeSetter setLocals = LayoutDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
        Composer2 composer = (Composer2) o3;
        int i = (Integer) o4;
        if (composer.shouldExecute(i & 1, (i & 129) != 128)) {
            Chainable modifier = Checks.padding(ModifierPresets.fillWidth, 16.0f, 0.0f);
            float paddingStart = this.paddingStart;
            float paddingTop = this.paddingTop;
            float paddingEnd = this.paddingEnd;
            // The three paddings are the only keys for the remembered layout callback. A new
            // LayoutCallbackLambda is built on first composition or when one of them changes;
            // otherwise the stored one is reused with the state objects it captured then.
            boolean f = composer.changed(paddingStart) | composer.changed(paddingTop) | composer.changed(paddingEnd);
            Object K2 = composer.rememberedValue();
            MutableFloatValue progressState = this.progressState;
            Object empty = Composer2.EMPTY;
            if (f || K2 == empty) {
                LayoutCallbackLambda layoutCallbackLambda = new LayoutCallbackLambda(paddingStart, paddingTop, paddingEnd, this.valueState, progressState, 0);
                composer.updateRememberedValue(layoutCallbackLambda);
                K2 = layoutCallbackLambda;
            }
            // The callback, focus-with-colors and focusable wrappers are applied in that order
            // around the padded modifier.
            Chainable columnModifier = FocusableModifiers.focusable(FocusModifiers.withFocus(HexDigits.withCallback(modifier, (ModifierCallback) K2), this.colors));
            HorizontalAligner columnAlignment = LayoutDefaults.columnAlignment;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(HexDigits.center, columnAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            Chainable materialized = ModifierMaterializer.materialize(composer, columnModifier);
            // The node is created while the composer is inserting and reused otherwise. Measure
            // policy, locals and key hash are set before the modifier, and the node stays open
            // until the final endGroup(true).
            composer.startNode();
            ColorList factory = LayoutNodes.CONSTRUCTOR;
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeUpdater.set(setKeyHash, composer, keyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(setModifier, composer, materialized);
            // This group encloses both branches, and each branch closes it itself: the message
            // branch right after its text, the value branch after the status line.
            composer.startReplaceGroup(-251045573);
            boolean showLabel = this.showLabel;
            boolean loading = this.loading;
            // Message-only mode applies when showLabel, loading and enabled are all false; its
            // text uses onSurface and titleMedium.
            if (!showLabel && !loading && !this.enabled) {
                composer.startReplaceGroup(-251185012);
                String message = SwitchImpl.stringResource(2131953637, composer);
                TextStyleSpec messageStyle = ((TypeScale) composer.consume(TypographyLocals.localTypography)).titleMedium;
                TextComposables.text(message, null, ((ColorPalette) composer.consume(ColorLocals.localColors)).onSurface, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0,
                        65018);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-250780431);
                composer.endGroup(false);
                // The snapshot is loaded only when nothing is remembered yet. The outcome is
                // stored even when null, so a failed or unusable load is not retried while this
                // slot is kept.
                Object cached = composer.rememberedValue();
                Number number = null;
                if (cached == empty) {
                    Object result;
                    // Any throwable from the loader becomes a Failure, which is then handled like
                    // a missing snapshot.
                    try {
                        result = ReadingSnapshotLoader.loadSnapshot(0L, null, 7);
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    // A non-Failure result is cast to ReadingSnapshot, so the loader must return
                    // that type or a Failure.
                    ReadingSnapshot snapshot = (ReadingSnapshot) (result instanceof Failure ? null : result);
                    if (snapshot != null) {
                        float value = snapshot.reading.value;
                        Float boxed = value;
                        // keep only finite positive readings
                        if (Math.abs(value) <= Float.MAX_VALUE && value > 0.0F) {
                            cached = boxed;
                        } else {
                            cached = null;
                        }
                    } else {
                        cached = null;
                    }
                    composer.updateRememberedValue(cached);
                }
                Float reading = (Float) cached;
                float threshold = this.threshold;
                Number thresholdNumber = threshold;
                if (Math.abs(threshold) <= Float.MAX_VALUE && threshold > 0.0F) {
                    number = thresholdNumber;
                }
                boolean useFahrenheit = this.useFahrenheit;
                // A positive finite threshold overrides the remembered reading, so the reading is
                // non-null from here on. Example: threshold 90 with useFahrenheit gives 90 /
                // 18.0182 ≈ 4.995, shown as "5.0"; without it the value is 90, shown as "90".
                if (number != null) {
                    float floatValue = number.floatValue();
                    reading = useFahrenheit ? floatValue / 18.0182F : floatValue;
                }
                boolean showUnit = this.showUnit;
                String valueText;
                // The value text, style, color and arrow all branch on the same test. showUnit
                // with a non-null reading shows the number in titleLarge and onSurface; otherwise
                // a string resource appears in titleMedium and onSurfaceVariant, with no arrow.
                if (showUnit && reading != null) {
                    // Each branch opens and closes its own keyed group, even an empty one, so
                    // start and end calls stay paired whichever path runs.
                    composer.startReplaceGroup(407581222);
                    composer.endGroup(false);
                    float floatValue = reading;
                    if (useFahrenheit) {
                        Locale locale = Locale.getDefault();
                        Object[] args = new Object[1];
                        args[0] = reading;
                        valueText = String.format(locale, "%.1f", Arrays.copyOf(args, 1));
                    } else {
                        // Without useFahrenheit the value is rounded to an int, so 36.6 shows as
                        // "37".
                        valueText = String.valueOf(kotlin.math.MathKt.roundToInt(floatValue));
                    }
                } else {
                    composer.startReplaceGroup(407582746);
                    valueText = SwitchImpl.stringResource(2131951964, composer);
                    composer.endGroup(false);
                }
                TextStyleSpec valueStyle;
                if (showUnit && reading != null) {
                    composer.startReplaceGroup(407586875);
                    valueStyle = ThemeAccess.typography(composer).titleLarge;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(407588828);
                    valueStyle = ThemeAccess.typography(composer).titleMedium;
                    composer.endGroup(false);
                }
                long valueColor;
                if (showUnit && reading != null) {
                    composer.startReplaceGroup(407592065);
                    valueColor = ThemeAccess.colors(composer).onSurface;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(407594234);
                    valueColor = ThemeAccess.colors(composer).onSurfaceVariant;
                    composer.endGroup(false);
                }
                TextComposables.text(valueText, null, valueColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65530);
                if (showUnit && reading != null) {
                    composer.startReplaceGroup(-249382548);
                    TextStyleSpec arrowStyle = ThemeAccess.typography(composer).bodyLarge;
                    TextComposables.text("\u2193", null, ThemeAccess.colors(composer).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, arrowStyle, composer, 6, 0, 65530);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-249179343);
                    composer.endGroup(false);
                }
                Alignment rowAlignment = LayoutDefaults.rowAlignment;
                SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new MeasureKind(14));
                NoOpModifier base = NoOpModifier.INSTANCE;
                Chainable rowModifier = Checks.padding(base, 0.0F, 8.0F);
                MeasurePolicy rowPolicy = WrapperCache.rememberRowMeasurePolicy(arrangement, rowAlignment, composer, 54);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentCompositionLocalMap();
                Chainable rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                // The row uses the same node factory as the column and stays open until the
                // endGroup(true) after the increase button.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeUpdater.set(setLocals, composer, rowLocals);
                NodeUpdater.set(setKeyHash, composer, rowKeyHash);
                NodeUpdater.applyKeyHash(composer);
                NodeUpdater.set(setModifier, composer, rowMaterialized);
                Chainable decreaseModifier = ModifierPresets.size(base, 40.0F);
                // Decrease and increase lambdas are remembered under the same padding keys. Both
                // receive progressState and differ only in their last argument, 0 or 1.
                boolean decreaseChanged = composer.changed(paddingStart) | composer.changed(paddingTop) | composer.changed(paddingEnd);
                Object decreaseAction = composer.rememberedValue();
                if (decreaseChanged || decreaseAction == empty) {
                    AdjustValueLambda decrease = new AdjustValueLambda(paddingStart, paddingTop, paddingEnd, progressState, 0);
                    composer.updateRememberedValue(decrease);
                    decreaseAction = decrease;
                }
                ButtonComposables.button((ColorList) decreaseAction, decreaseModifier, false, null, null, null, ButtonContents.decreaseContent, composer, 48, 3072, 8188);
                // progressState is read during composition, and its value between the buttons is
                // formatted like the main value: 21.4 shows as "21.4" with useFahrenheit and "21"
                // without.
                float current = progressState.getFloat();
                String currentText = useFahrenheit
                        ? String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(current)}, 1))
                        : String.valueOf(kotlin.math.MathKt.roundToInt(current));
                TextStyleSpec currentStyle = ThemeAccess.typography(composer).headlineSmall;
                TextComposables.text(currentText, null, ThemeAccess.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, currentStyle, composer, 0, 0, 65530);
                Chainable increaseModifier = ModifierPresets.size(base, 40.0F);
                boolean increaseChanged = composer.changed(paddingStart) | composer.changed(paddingTop) | composer.changed(paddingEnd);
                Object increaseAction = composer.rememberedValue();
                if (increaseChanged || increaseAction == empty) {
                    AdjustValueLambda increase = new AdjustValueLambda(paddingStart, paddingTop, paddingEnd, progressState, 1);
                    composer.updateRememberedValue(increase);
                    increaseAction = increase;
                }
                ButtonComposables.button((ColorList) increaseAction, increaseModifier, false, null, null, null, ButtonContents.increaseContent, composer, 48, 3072, 8188);
                composer.endGroup(true);
                MutableState2 expandedState = this.expandedState;
                // expandedState must hold a non-null Boolean since it is unboxed; the primary
                // button is enabled only while it is false.
                boolean notExpanded = !(Boolean) expandedState.getValue();
                ProviderSource style = this.style;
                // The primary action is rebuilt when style (by instance), showLabel, fillColor,
                // strokeColor or modifier changes. useFahrenheit, loading and the three state
                // objects are captured but are not keys.
                boolean actionChanged = composer.changedInstance(style) | composer.changed(showLabel);
                long fillColor = this.fillColor;
                actionChanged = actionChanged | composer.changed(fillColor);
                long strokeColor = this.strokeColor;
                actionChanged = actionChanged | composer.changed(strokeColor);
                ColorList modifierCallback = this.modifier;
                actionChanged = actionChanged | composer.changed(modifierCallback);
                Object primaryAction = composer.rememberedValue();
                MutableState2 selectedState = this.selectedState;
                if (actionChanged || primaryAction == empty) {
                    PrimaryActionLambda action = new PrimaryActionLambda(useFahrenheit, style, expandedState, selectedState, progressState, modifierCallback, showLabel, fillColor, loading, strokeColor);
                    composer.updateRememberedValue(action);
                    primaryAction = action;
                }
                ButtonComposables.button((ColorList) primaryAction, null, notExpanded, null, null, null, AttributeReader.rememberKeyedState(1854902210, new ButtonLabelLambda(0, showLabel), composer), composer, 0, 3072, 8126);
                // The secondary button appears only with showLabel and uses the same
                // expanded-state enabling as the primary button. Its action is keyed on style,
                // fillColor and modifier.
                if (showLabel) {
                    composer.startReplaceGroup(-246091991);
                    boolean secondaryEnabled = !(Boolean) expandedState.getValue();
                    Chainable secondaryModifier = Checks.paddingEdges(base, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    boolean secondaryChanged = composer.changedInstance(style) | composer.changed(fillColor) | composer.changed(modifierCallback);
                    Object secondaryAction = composer.rememberedValue();
                    if (secondaryChanged || secondaryAction == empty) {
                        secondaryAction = new SecondaryActionLambda(style, expandedState, modifierCallback, fillColor, selectedState);
                        composer.updateRememberedValue(secondaryAction);
                    }
                    ButtonComposables.button((ColorList) secondaryAction, secondaryModifier, secondaryEnabled, null, null, null, ButtonContents.extraContent, composer, 48, 3072, 8124);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-245270863);
                    composer.endGroup(false);
                }
                // A null selection emits only an empty group; true picks one message with the
                // primary color, and false another message with the error color.
                Boolean selected = (Boolean) selectedState.getValue();
                if (selected == null) {
                    composer.startReplaceGroup(-245237291);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-245237290);
                    boolean isSelected = selected;
                    int messageId;
                    if (isSelected) {
                        composer.startReplaceGroup(-1668266281);
                        messageId = 2131951970;
                    } else {
                        composer.startReplaceGroup(-1668264974);
                        messageId = 2131952520;
                    }
                    String statusText = SwitchImpl.stringResource(messageId, composer);
                    // This closes whichever message group was opened above; the endGroup after the
                    // color choice closes the color group.
                    composer.endGroup(false);
                    TextStyleSpec statusStyle = ThemeAccess.typography(composer).bodyMedium;
                    long statusColor;
                    if (isSelected) {
                        composer.startReplaceGroup(-1668259877);
                        statusColor = ThemeAccess.colors(composer).primary;
                    } else {
                        composer.startReplaceGroup(-1668258631);
                        statusColor = ThemeAccess.colors(composer).error;
                    }
                    composer.endGroup(false);
                    TextComposables.text(statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, statusStyle, composer, 0, 0, 65530);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // Closes the column node opened by startNode, after either branch has closed its
            // replace group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}
