/*
 * Two switch composables. SwitchToggle drives a two-state transition from checked, animates a
 * thumb fraction between 0 and 1, asks four color providers for color States and draws the control
 * through a remembered draw block. SwitchTrack resolves a default shape and a cached color set
 * from theme locals, builds animated label, leading and trailing content, and hands them to
 * SwitchImpl.render. Both follow the restart-group pattern: they pack per-argument change bits
 * into dirty, skip the body when nothing changed, and register a block that calls the function
 * again with the same arguments.
 */
package unnamed;

public abstract class SwitchKt {
    static {
        DpValue thumb = Dimens2.Dp36;
    }

    /**
     * Each argument owns a three-bit slot of dirty starting at bit 1: checked at shift 1, enabled
     * at 4, the four color providers at 7, 10, 13 and 16, and modifier at 19. The upper bit of the
     * lower two in a slot means changed, the lower one means unchanged.
     */
    public static final void SwitchToggle(boolean checked, boolean enabled, ComposableSwitch tweenColor, ComposableSwitch tweenColor2, ComposableSwitch tweenColor3, ComposableSwitch tweenColor4, Chainable modifier, Composer2 composer2, int changed) {
        composer2.startRestartGroup(249087789);
        // For example, a changed checked sets 4 and an unchanged one sets 2; 0x180000 fills the
        // modifier slot at shift 19 without comparing it.
        int dirty = changed | (composer2.changed(checked) ? 4 : 2) | (composer2.changed(enabled) ? 32 : 16)
                | (composer2.changedInstance(tweenColor) ? 256 : 128) | (composer2.changedInstance(tweenColor2) ? 2048 : 1024)
                | (composer2.changedInstance(tweenColor3) ? 16384 : 8192) | (composer2.changedInstance(tweenColor4) ? 131072 : 65536)
                | 0x180000;
        Chainable usedModifier;
        // The mask 0x92493 picks bit 0 and the unchanged bit of every slot. The comparison is
        // false only when all seven unchanged bits are set and bit 0 is clear, which is the one
        // case where the composer may skip the body.
        if (composer2.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            boolean rtl;
            // rtl is passed to the draw block and is part of its change check, so a direction
            // change rebuilds it.
            if ((LayoutDirection) composer2.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl) {
                rtl = true;
            } else {
                rtl = false;
            }
            CheckMode targetMode;
            if (checked) {
                targetMode = CheckMode.Checked;
            } else {
                targetMode = CheckMode.Unchecked;
            }
            // The transition is created once for this position in the composition, starting in the
            // current target mode; later targets are pushed in through update.
            Object transitionValue = composer2.rememberedValue();
            Object empty = Composer2.EMPTY;
            if (transitionValue == empty) {
                TransitionState transitionState = new TransitionState(targetMode);
                transitionValue = new SwitchTransition(transitionState, null, "switchTransition");
                composer2.updateRememberedValue(transitionValue);
            }
            SwitchTransition transition = (SwitchTransition) transitionValue;
            // Called on every recomposition, so a new checked value moves the transition toward
            // the matching mode.
            transition.update(targetMode, composer2, 48);
            TransitionState currentState = transition.transitionState;
            Object disposer = composer2.rememberedValue();
            if (disposer == empty) {
                disposer = new SwitchTransitionLambda(transition, 0);
                composer2.updateRememberedValue(disposer);
            }
            // The disposable effect is keyed on the transition and uses the lambda remembered just
            // above.
            CatalogHelpers.disposableEffect(transition, (ComposeLambda2) disposer, composer2);
            TransitionSpec converter = AnimationStates.FLOAT_CONVERTER;
            Object currentValue;
            // When not seeking, the current state is read inside the snapshot returned by
            // prepareSnapshot, the previous snapshot and observer are restored in finally, and the
            // value is cached until the transition instance changes. While seeking it is read
            // fresh on every pass.
            if (!transition.isSeeking()) {
                composer2.startReplaceableGroup(1666599280);
                boolean transitionChanged = composer2.changed(transition);
                currentValue = composer2.rememberedValue();
                if (transitionChanged || currentValue == empty) {
                    StateSnapshot snapshot = ParcelWriter.INSTANCE.getCurrentSnapshot();
                    ComposeLambda2 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.readObserver();
                    } else {
                        readObserver = null;
                    }
                    StateSnapshot previous = ParcelWriter.INSTANCE.prepareSnapshot(snapshot);
                    try {
                        currentValue = currentState.getCurrent();
                    } finally {
                        ParcelWriter.INSTANCE.setWriteObserver(snapshot, previous, readObserver);
                    }
                    composer2.updateRememberedValue(currentValue);
                }
                composer2.endReplaceableGroup(false);
            } else {
                composer2.startReplaceableGroup(1666853325);
                composer2.endReplaceableGroup(false);
                currentValue = currentState.getCurrent();
            }
            CheckMode currentMode = (CheckMode) currentValue;
            composer2.startReplaceableGroup(1607076141);
            // Ordinal 0 maps to fraction 0.0 and ordinal 1 to 1.0. Any other ordinal ends in
            // a NoWhenBranchMatchedException.
            int currentOrdinal = currentMode.ordinal();
            float initialFraction;
            if (currentOrdinal != 0) {
                if (currentOrdinal != 1) {
                    ArgumentUtils.throwNoWhenBranchMatched();
                    return;
                }
                initialFraction = 1.0F;
            } else {
                initialFraction = 0.0F;
            }
            composer2.endReplaceableGroup(false);
            Float initial = initialFraction;
            // The target mode is read through a DerivedState built over the transition with
            // provider variant 0, rebuilt whenever the transition instance changes.
            boolean targetChanged = composer2.changed(transition);
            Object targetState = composer2.rememberedValue();
            if (targetChanged || targetState == empty) {
                targetState = new DerivedState(new ValueProvider3(transition, 0), null);
                composer2.updateRememberedValue(targetState);
            }
            CheckMode targetValue = (CheckMode) ((State) targetState).getValue();
            composer2.startReplaceableGroup(1607076141);
            // Uses the same 0 and 1 mapping as the current mode, so unchecked targets 0.0 and
            // checked targets 1.0.
            int targetOrdinal = targetValue.ordinal();
            float targetFraction;
            if (targetOrdinal != 0) {
                if (targetOrdinal != 1) {
                    ArgumentUtils.throwNoWhenBranchMatched();
                    return;
                }
                targetFraction = 1.0F;
            } else {
                targetFraction = 0.0F;
            }
            composer2.endReplaceableGroup(false);
            Float target = targetFraction;
            boolean segmentChanged = composer2.changed(transition);
            Object segmentState = composer2.rememberedValue();
            if (segmentChanged || segmentState == empty) {
                // Provider variant 1 of the same transition yields the current segment.
                segmentState = new DerivedState(new ValueProvider3(transition, 1), null);
                composer2.updateRememberedValue(segmentState);
            }
            TransitionSegment segment = (TransitionSegment) ((State) segmentState).getValue();
            composer2.startReplaceableGroup(-471699064);
            // The theme's fastStyle is the animation spec used for the thumb.
            AnimSpec animationStyle = ((ThemeHolder) composer2.consume(ThemeLocal.current)).fastStyle;
            composer2.endReplaceableGroup(false);
            boolean thumbChanged = composer2.changed(transition);
            Object thumbValue = composer2.rememberedValue();
            // The thumb state is built once per transition: the target fraction is turned into a
            // vector by the float converter, reset, and the initial fraction is the starting
            // value. For an initially unchecked switch the thumb starts at 0.0.
            if (thumbChanged || thumbValue == empty) {
                StateSnapshot snapshot = ParcelWriter.INSTANCE.getCurrentSnapshot();
                ComposeLambda2 readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.readObserver();
                } else {
                    readObserver = null;
                }
                StateSnapshot previous = ParcelWriter.INSTANCE.prepareSnapshot(snapshot);
                SwitchThumbState thumbState;
                try {
                    FrameSpec vector = (FrameSpec) converter.toVector.invoke(target);
                    vector.reset();
                    thumbState = new SwitchThumbState(transition, initial, vector, converter);
                } finally {
                    ParcelWriter.INSTANCE.setWriteObserver(snapshot, previous, readObserver);
                }
                composer2.updateRememberedValue(thumbState);
                thumbValue = thumbState;
            }
            SwitchThumbState thumb = (SwitchThumbState) thumbValue;
            // Runs on every recomposition so the thumb follows the latest initial and target
            // fractions and the current style.
            AttributeReader.updateTransitionAnimation(transition, thumb, initial, target, animationStyle, composer2, 0);
            boolean effectChanged = composer2.changed(transition) | composer2.changed(thumb);
            Object effect = composer2.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect lambda is keyed on both the transition and the thumb, so replacing
                // either recreates it.
                effect = new ComposeLambdaTwo(10, transition, thumb);
                composer2.updateRememberedValue(effect);
            }
            CatalogHelpers.disposableEffect(thumb, (ComposeLambda2) effect, composer2);
            Boolean enabledBoxed = enabled;
            Boolean checkedBoxed = checked;
            int shifted = dirty >> 3;
            // The low part takes enabled's slot down to shift 1 and the high part moves checked's
            // slot to shift 4, matching the providers' argument order (enabled, checked). Example:
            // enabled unchanged (16) gives 16 >> 3 & 0xe = 2, and checked changed (4) gives 4 << 3
            // & 0x70 = 32, so colorFlags is 34.
            int colorFlags = shifted & 0xe | dirty << 3 & 0x70;
            // Each provider gets its own slot moved to bits 7 to 9: tweenColor's is already there,
            // while tweenColor2, tweenColor3 and tweenColor4 are shifted down by 3, 6 and 9 bits.
            State colorState = (State) tweenColor.apply(enabledBoxed, checkedBoxed, composer2, dirty & 0x380 | colorFlags);
            State colorState2 = (State) tweenColor2.apply(enabled, checked, composer2, shifted & 0x380 | colorFlags);
            State colorState3 = (State) tweenColor3.apply(enabled, checked, composer2, dirty >> 6 & 0x380 | colorFlags);
            State colorState4 = (State) tweenColor4.apply(enabled, checked, composer2, dirty >> 9 & 0x380 | colorFlags);
            Object semanticsValue = composer2.rememberedValue();
            if (semanticsValue == empty) {
                // The semantics block has no key, so it is created once and kept for the life of
                // this position.
                semanticsValue = new PresetLambda(27);
                composer2.updateRememberedValue(semanticsValue);
            }
            ComposeLambda2 semanticsBlock = (ComposeLambda2) semanticsValue;
            NoOpModifier baseModifier = NoOpModifier.INSTANCE;
            Chainable sizedModifier = ModifierPresets.size(ModifierUtils.wrap(baseModifier, semanticsBlock), 22.0F).combine(new PaddingValues(0.0F, 0.0F, 10));
            // The draw block is rebuilt when any color State, the thumb or rtl changes, or when
            // the slots report a changed enabled ((dirty & 0x70) == 32) or checked ((dirty & 0xe)
            // == 4).
            boolean drawChanged = composer2.changed(colorState) | composer2.changed(colorState2) | composer2.changed(colorState3)
                    | composer2.changed(colorState4) | (dirty & 0x70) == 32 | (dirty & 0xe) == 4
                    | composer2.changed(thumb) | composer2.changed(rtl);
            Object drawValue = composer2.rememberedValue();
            if (drawChanged || drawValue == empty) {
                PathShapeFunction drawBlock = new PathShapeFunction(colorState, colorState2, colorState3, colorState4, enabled, checked, thumb, rtl);
                composer2.updateRememberedValue(drawBlock);
                drawValue = drawBlock;
            }
            // The drawing modifier is aligned with GlucoseUtils2.alignment before rendering.
            IconRenderer.render(ModifierPresets.align(MiscUtils.draw(sizedModifier, (ComposeLambda2) drawValue), GlucoseUtils2.alignment), composer2, 0);
            usedModifier = baseModifier;
        } else {
            composer2.skipToGroupEnd();
            usedModifier = modifier;
        }
        // When the composer returns a scope, its block calls SwitchToggle again with the same
        // arguments and the caller's original changed flags.
        ScopeRecorder scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchToggleRestart(checked, enabled, tweenColor, tweenColor2, tweenColor3, tweenColor4, usedModifier, changed);
        }
    }

    /**
     * defaultMask marks arguments the caller left out: bit 8 for enabled and bit 0x400 for
     * trailing. Slots in dirty follow the argument order from shift 1, so onCheckedChange sits at
     * shift 4 and enabled at shift 10.
     */
    public static final void SwitchTrack(boolean checked, ComposeLambda2 onCheckedChange, Chainable modifier, boolean enabled,
            SwitchColors switchColors, TimingConfig colors, LayoutScope layoutScope, AxisConfig trailing,
            ComposableLambda2 label, Composer2 composer2, int changed, int defaultMask) {
        composer2.startRestartGroup(721956883);
        int dirty = changed | (composer2.changed(checked) ? 4 : 2);
        // onCheckedChange is compared only when the caller's changed flags say nothing about its
        // slot.
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(onCheckedChange) ? 32 : 16;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            // A defaulted enabled gets both bits of its slot set without a comparison.
            dirty |= 0xc00;
        } else {
            dirty |= composer2.changed(enabled) ? 2048 : 1024;
        }
        // Fixed flags fill the slots of the remaining arguments, so only checked, onCheckedChange
        // and enabled are compared in this word.
        dirty |= 0x36d92000;
        int trailingDefault = defaultMask & 0x400;
        int trailingDirty;
        AxisConfig trailingValue = trailing;
        if (trailingDefault != 0) {
            // trailing's flags live in a second word: 54 when defaulted, otherwise 4 for a changed
            // instance or 2 for an equal one, plus 0x30.
            trailingDirty = 54;
        } else {
            trailingDirty = (composer2.changedInstance(trailing) ? 4 : 2) | 0x30;
        }
        LayoutScope layoutValue;
        SwitchColors shapeValue;
        TimingConfig colorsValue;
        // The body is skipped only when every masked slot holds its unchanged bit (306783378 under
        // the 0x12492493 mask) and trailingDirty & 0x13 equals 18. A defaulted trailing gives 54 &
        // 0x13 = 18 and an equal one gives 0x32 & 0x13 = 18, but a changed one gives 0x34 & 0x13 =
        // 16, which runs the body.
        if (composer2.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (trailingDirty & 0x13) != 18)) {
            composer2.startDefaults();
            SwitchColors resolvedShape;
            TimingConfig resolvedColors;
            // When the caller's bit 0 is set and the defaults are still valid, the defaults group
            // is skipped and the passed switchColors, colors and layoutScope are kept as they are.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                resolvedShape = switchColors;
                resolvedColors = colors;
                layoutValue = layoutScope;
            } else {
                if (enabledDefault != 0) {
                    // A defaulted enabled becomes true.
                    enabled = true;
                }
                ShapeDefaults defaults = ShapeDefaults.DEFAULT;
                ShapeKey shapeKey = ThemeColors.shapeToken;
                ShapeSet shapes = (ShapeSet) composer2.consume(ShapeLocals.current);
                // The shape is picked by the ordinal of the theme's shape token, either from the
                // current ShapeSet or as the fixed rectangle or circle; any ordinal outside 0 to 6
                // throws a NoWhenBranchMatchedException.
                switch (shapeKey.ordinal()) {
                    case 0:
                        resolvedShape = shapes.extraLarge;
                        break;
                    case 1:
                        resolvedShape = shapes.extraSmall;
                        break;
                    case 2:
                        resolvedShape = Dimens2.rectangle;
                        break;
                    case 3:
                        resolvedShape = shapes.large;
                        break;
                    case 4:
                        resolvedShape = shapes.medium;
                        break;
                    case 5:
                        resolvedShape = Dimens2.circle;
                        break;
                    case 6:
                        resolvedShape = shapes.small;
                        break;
                    default:
                        ArgumentUtils.throwNoWhenBranchMatched();
                        return;
                }
                TextLayoutCache scheme = (TextLayoutCache) composer2.consume(TextMeasure.localCache);
                // The full color set is cached on the TextLayoutCache and is built only while
                // cachedColors is null, so later calls with the same scheme reuse it.
                resolvedColors = scheme.cachedColors;
                if (resolvedColors == null) {
                    long unselectedContainer = TextMeasure.resolve(scheme, ThemeColors.unselectedContainerColor);
                    long unselectedLabel = TextMeasure.resolve(scheme, ThemeColors.unselectedLabelColor);
                    long unselectedTrailingBase = TextMeasure.resolve(scheme, ThemeColors.unselectedTrailingIconColor);
                    // The unselected trailing icon color is the only unselected one with an
                    // opacity applied.
                    long unselectedTrailing = ColorFormatter.withAlpha(ThemeColors.unselectedTrailingIconOpacity, unselectedTrailingBase);
                    long unselectedLeading = TextMeasure.resolve(scheme, ThemeColors.unselectedLeadingIconColor);
                    long unselectedBorder = TextMeasure.resolve(scheme, ThemeColors.unselectedBorderColor);
                    long unselectedIndicator = TextMeasure.resolve(scheme, ThemeColors.unselectedIndicatorColor);
                    long unselectedSupporting = TextMeasure.resolve(scheme, ThemeColors.unselectedSupportingTextColor);
                    long unselectedRipple = TextMeasure.resolve(scheme, ThemeColors.unselectedRippleColor);
                    long selectedContainer = TextMeasure.resolve(scheme, ThemeColors.selectedContainerColor);
                    long selectedLabel = TextMeasure.resolve(scheme, ThemeColors.selectedLabelColor);
                    long selectedTrailing = TextMeasure.resolve(scheme, ThemeColors.selectedTrailingIconColor);
                    long selectedBorder = TextMeasure.resolve(scheme, ThemeColors.selectedBorderColor);
                    long selectedIndicator = TextMeasure.resolve(scheme, ThemeColors.selectedIndicatorColor);
                    long selectedSupporting = TextMeasure.resolve(scheme, ThemeColors.selectedSupportingTextColor);
                    long selectedLeading = TextMeasure.resolve(scheme, ThemeColors.selectedLeadingIconColor);
                    // Disabled colors take the resolved token color with an opacity: label and
                    // icon colors share disabledContentOpacity, while container, border,
                    // indicator, ripple and supporting text each use their own opacity token.
                    long disabledContainerBase = TextMeasure.resolve(scheme, ThemeColors.disabledContainerColor);
                    long disabledContainer = TextMeasure.withAlpha(ThemeColors.disabledContainerOpacity, disabledContainerBase);
                    long disabledLabelBase = TextMeasure.resolve(scheme, ThemeColors.disabledLabelColor);
                    float disabledAlpha = ThemeColors.disabledContentOpacity;
                    long disabledLabel = TextMeasure.withAlpha(disabledAlpha, disabledLabelBase);
                    long disabledTrailing = TextMeasure.withAlpha(disabledAlpha, TextMeasure.resolve(scheme, ThemeColors.disabledTrailingIconColor));
                    long disabledLeading = TextMeasure.withAlpha(disabledAlpha, TextMeasure.resolve(scheme, ThemeColors.disabledLeadingIconColor));
                    long disabledBorderBase = TextMeasure.resolve(scheme, ThemeColors.disabledBorderColor);
                    long disabledBorder = TextMeasure.withAlpha(ThemeColors.disabledBorderOpacity, disabledBorderBase);
                    long disabledIndicatorBase = TextMeasure.resolve(scheme, ThemeColors.disabledIndicatorColor);
                    long disabledIndicator = TextMeasure.withAlpha(ThemeColors.disabledIndicatorOpacity, disabledIndicatorBase);
                    long disabledRippleBase = TextMeasure.resolve(scheme, ThemeColors.disabledRippleColor);
                    long disabledRipple = TextMeasure.withAlpha(ThemeColors.disabledRippleOpacity, disabledRippleBase);
                    long disabledSupportingBase = TextMeasure.resolve(scheme, ThemeColors.disabledSupportingTextColor);
                    long disabledSupporting = TextMeasure.withAlpha(ThemeColors.disabledSupportingTextOpacity, disabledSupportingBase);
                    long disabledSelectedContainerBase = TextMeasure.resolve(scheme, ThemeColors.disabledSelectedContainerColor);
                    long disabledSelectedContainer = TextMeasure.withAlpha(ThemeColors.disabledSelectedContainerOpacity, disabledSelectedContainerBase);
                    long disabledSelectedLabel = TextMeasure.withAlpha(disabledAlpha, TextMeasure.resolve(scheme, ThemeColors.disabledSelectedLabelColor));
                    long disabledSelectedTrailing = TextMeasure.withAlpha(disabledAlpha, TextMeasure.resolve(scheme, ThemeColors.disabledSelectedTrailingIconColor));
                    long disabledSelectedLeading = TextMeasure.withAlpha(disabledAlpha, TextMeasure.resolve(scheme, ThemeColors.disabledSelectedLeadingIconColor));
                    long disabledSelectedBorderBase = TextMeasure.resolve(scheme, ThemeColors.disabledSelectedBorderColor);
                    long disabledSelectedBorder = TextMeasure.withAlpha(ThemeColors.disabledSelectedBorderOpacity, disabledSelectedBorderBase);
                    long disabledSelectedIndicatorBase = TextMeasure.resolve(scheme, ThemeColors.disabledSelectedIndicatorColor);
                    long disabledSelectedIndicator = TextMeasure.withAlpha(ThemeColors.disabledSelectedIndicatorOpacity, disabledSelectedIndicatorBase);
                    resolvedColors = new TimingConfig(unselectedContainer, unselectedLabel, unselectedTrailing, unselectedLeading,
                            unselectedBorder, unselectedIndicator, unselectedRipple, unselectedSupporting, selectedContainer,
                            selectedLabel, selectedTrailing, selectedLeading, selectedBorder, selectedIndicator,
                            selectedSupporting, disabledContainer, disabledLabel, disabledTrailing, disabledLeading,
                            disabledBorder, disabledIndicator, disabledRipple, disabledSupporting, disabledSelectedContainer,
                            disabledSelectedLabel, disabledSelectedTrailing, disabledSelectedLeading, disabledSelectedBorder,
                            disabledSelectedIndicator);
                    scheme.cachedColors = resolvedColors;
                }
                // layoutValue takes ShapeDefaults.DEFAULT, and a defaulted trailing becomes null
                // so that no trailing content is built further down.
                layoutValue = ShapeDefaults.DEFAULT;
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
            }
            // Clears the slots of switchColors and colors (shifts 13 and 16) once defaults have
            // been handled.
            dirty &= ~0x7e000;
            composer2.endDefaults();
            PlatformHaptics feedback = (PlatformHaptics) composer2.consume(CompositionLocals.feedbackHandler);
            // The click lambda is rebuilt when the haptics handler instance changes or when
            // onCheckedChange's slot reports a change.
            boolean clickChanged = composer2.changedInstance(feedback) | (dirty & 0x70) == 32;
            Object clickValue = composer2.rememberedValue();
            if (clickChanged || clickValue == Composer2.EMPTY) {
                clickValue = new ComposeLambdaTwo(3, feedback, onCheckedChange);
                composer2.updateRememberedValue(clickValue);
            }
            ComposeLambda2 onClick = (ComposeLambda2) clickValue;
            long labelColor = resolvedColors.labelColor;
            long selectedLabelColor = resolvedColors.selectedLabelColor;
            long disabledLabelColor = resolvedColors.disabledLabelColor;
            long disabledSelectedLabelColor = resolvedColors.disabledSelectedLabelColor;
            AnimSpec animationStyle = defaultStyle(composer2);
            // Moves enabled's slot (shift 10) down to shift 1 and checked's slot up to shift 4.
            // Example: enabled changed (2048) gives 2048 >> 9 & 0xe = 4, and checked unchanged (2)
            // gives 2 << 3 & 0x70 = 16, so colorFlags is 20.
            int colorFlags = (dirty >> 9 & 0xe | dirty << 3 & 0x70) & 0x7e;
            // The label color is chosen from four colors by enabled and checked and animated with
            // the theme's default style.
            State labelColorState = MqUtils.animateStateColor(enabled, checked, labelColor, selectedLabelColor, disabledLabelColor,
                    disabledSelectedLabelColor, animationStyle, composer2, colorFlags);
            TextStyleSpec labelStyle = SwitchIconProvider.resolve(ThemeColors.labelTextToken, composer2);
            SwitchLayoutSpec labelLayout = new SwitchLayoutSpec(new TextAlignment(5), 2, 3);
            // The label's color State, text style and layout go into a SwitchTrackRecomposer of
            // variant 2, which is wrapped as a composable lambda.
            SwitchTrackRecomposer labelContent = new SwitchTrackRecomposer(labelColorState, labelStyle, labelLayout, label, 2);
            ComposableLambda2 labelLambda = new ComposableLambda2(1067946543, labelContent, true);
            colorsValue = resolvedColors;
            // Leading content comes from a keyed lambda holding checked, enabled and the resolved
            // colors.
            ComposableLambda2 leadingLambda = AttributeReader.rememberKeyedState(1991063433,
                    new SwitchStateHolder(checked, enabled, colorsValue), composer2);
            // Height 52.0F is applied to the caller's modifier before the minimum size is
            // enforced.
            Chainable sizedModifier = Collections2.enforceMinSize(ModifierPresets.height(modifier, 52.0F));
            MqUtils.animateStateColor(enabled, checked, colorsValue.leadingIconColor, colorsValue.selectedLeadingIconColor,
                    colorsValue.disabledLeadingIconColor, colorsValue.disabledSelectedLeadingIconColor, defaultStyle(composer2),
                    composer2, colorFlags);
            // Icon colors follow the same four-way choice as the label, each with its own call to
            // defaultStyle.
            State trailingColorState = MqUtils.animateStateColor(enabled, checked, colorsValue.trailingIconColor,
                    colorsValue.selectedTrailingIconColor, colorsValue.disabledTrailingIconColor,
                    colorsValue.disabledSelectedTrailingIconColor, defaultStyle(composer2), composer2, colorFlags);
            TextStyleSpec trailingStyle = SwitchIconProvider.resolve(ThemeColors.trailingTextToken, composer2);
            SwitchLayoutSpec trailingLayout = new SwitchLayoutSpec(new TextAlignment(5), 2, 2);
            ComposableLambda2 trailingLambda;
            // Trailing content exists only when trailingValue is non-null, which includes the case
            // where a defaulted trailing became null above.
            if (trailingValue != null) {
                SwitchTrackRecomposer trailingContent = new SwitchTrackRecomposer(trailingColorState, trailingStyle, trailingLayout, trailingValue, 3);
                trailingLambda = new ComposableLambda2(48826637, trailingContent, true);
            } else {
                trailingLambda = null;
            }
            shapeValue = resolvedShape;
            SwitchSemantics semantics = new SwitchSemantics(colorsValue, shapeValue);
            ShapeDefaults layoutDefaults = ShapeDefaults.DEFAULT;
            // The packed flags pass checked's slot as is (dirty & 0xe), move enabled's slot from
            // shift 10 to bits 28 to 30 with dirty << 18, and add the fixed bits 0x6c00.
            SwitchImpl.render(checked, onClick, labelLambda, leadingLambda, sizedModifier, null, trailingLambda, semantics, enabled,
                    layoutValue, shapeValue, SwitchDefaultsHolder.create(), composer2,
                    dirty & 0xe | 0x6c00 | 0x70000000 & dirty << 18, 115043382);
        } else {
            // When skipped, the passed shape, colors and layout are kept so that the restart block
            // sees the same values.
            composer2.skipToGroupEnd();
            colorsValue = colors;
            shapeValue = switchColors;
            layoutValue = layoutScope;
        }
        ScopeRecorder scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved shape, colors and layout together with the
            // original changed flags and defaultMask.
            scope.block = new RecomposeAction(checked, onCheckedChange, modifier, enabled, shapeValue, colorsValue,
                    layoutValue, trailingValue, label, changed, defaultMask);
        }
    }

    /**
     * Reads the default animation spec from the current theme on each call.
     */
    public static final AnimSpec defaultStyle(Composer2 composer2) {
        return ((ThemeHolder) composer2.consume(ThemeLocal.current)).defaultStyle;
    }
}
