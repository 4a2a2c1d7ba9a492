/*
 * Four callable bodies share one TriFunction class, and classId picks which one invoke runs. Body
 * 0 builds a column holding a header row, then either a spacer and a footer row or nothing. Body 1
 * builds a spaced row of two buttons. Body 2 shows a status label chosen from sensor ownership and
 * the handover connection state. Any other id applies a resolved typeface span to a range of a
 * Spannable. The types of first and second, and the meaning of the three invoke arguments, depend
 * on classId, and the casts throw if they do not match.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import tk.gardetor.AutoSwitchGuard;
import tk.gardetor.SensorOwnership;

public final class ContentLambda2 implements TriFunction {
    /**
     * Selects the body in invoke: 0, 1 and 2 are composables, and any other value is the
     * typeface-span body.
     */
    public final int classId;
    /**
     * Captured value whose type depends on classId: the header lambda, the first click action, the
     * sensor id, or the Spannable.
     */
    public final Object first;
    /**
     * Captured value whose type depends on classId: the footer (may be null), the second click
     * action, the revision holder, or the intrinsics reference.
     */
    public final Object second;

    public ContentLambda2(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor always selects body 0; host and flag are not stored.
     */
    public ContentLambda2(ContentHost host, boolean flag, ComposableLambda2 composableLambda2, TriFunction function3) {
        this.classId = 0;
        this.first = composableLambda2;
        this.second = function3;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0: {
                // Column holding a header row, then an optional spacer and footer row.
                ComposableLambda2 header = (ComposableLambda2) this.first;
                TriFunction footer = (TriFunction) this.second;
                BoxScope boxScope = (BoxScope) scope;
                Composer2 composer = (Composer2) composerArg;
                // Change bits supplied by the caller; their low bit and the 0x11 mask decide below
                // whether the body may be skipped.
                int changed = (Integer) changedArg;
                ColorList factory = LayoutNodes.CONSTRUCTOR;
                // Passed as the change mask to both the header and the footer lambdas.
                Integer flags = 6;
                // When shouldExecute returns false, the whole group is skipped at the else branch,
                // leaving the previously emitted nodes in place.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // An empty replace group with a fixed key keeps the group structure the same
                    // on every pass.
                    composer.startReplaceGroup(1463874433);
                    composer.endGroup(false);
                    NoOpModifier modifier = NoOpModifier.INSTANCE;
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(LayoutDefaults.columnArrangement, LayoutDefaults.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentCompositionLocalMap();
                    Chainable materialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the factory; on later
                    // passes the existing node is reused. Each node then receives its measure
                    // policy, locals, key hash and modifier in that order.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
                    NodeUpdater.set(setLocalMap, composer, locals);
                    NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered value; for example, a remembered 5 against a current 7 triggers
                    // applyAndBind, while an equal value skips it.
                    if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), keyHash)) {
                        Helpers.applyAndBind(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = LayoutDefaults.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    Arrangement rowArrangement = LayoutDefaults.rowArrangement;
                    Alignment rowAlignment = LayoutDefaults.rowAlignment;
                    MeasurePolicy rowPolicy = WrapperCache.rememberRowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentCompositionLocalMap();
                    Chainable rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocalMap, composer, rowLocals);
                    if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        Helpers.applyAndBind(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.set(setModifier, composer, rowModifier);
                    BoxScope rowScope = BoxScope.INSTANCE;
                    header.invoke(rowScope, composer, flags);
                    // Closes the row node opened for the header.
                    composer.endGroup(true);
                    // The two branches open replace groups with different keys, so switching
                    // between having and not having a footer replaces that group's content rather
                    // than reusing it.
                    if (footer != null) {
                        composer.startReplaceGroup(-1004766896);
                        // A spacer with fill-height fraction 1.0 sits between the header row and
                        // the footer row.
                        Spacers.spacer(composer, ModifierPresets.fillHeight(modifier, 1.0F));
                        MeasurePolicy footerPolicy = WrapperCache.rememberRowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                        int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap footerLocals = composer.currentCompositionLocalMap();
                        Chainable footerModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, footerPolicy);
                        NodeUpdater.set(setLocalMap, composer, footerLocals);
                        if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), footerKeyHash)) {
                            Helpers.applyAndBind(footerKeyHash, composer, footerKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(setModifier, composer, footerModifier);
                        footer.invoke(rowScope, composer, flags);
                        // The first endGroup closes the footer row node; the second closes the
                        // replace group opened for the footer branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1004648693);
                        composer.endGroup(false);
                    }
                    // Closes the column node opened before the header row.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                // Spaced row holding both actions.
                ClickAction firstAction = (ClickAction) this.first;
                ClickAction secondAction = (ClickAction) this.second;
                ScopeArg scopeArg = (ScopeArg) scope;
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    MeasureKind alignLambda = new MeasureKind(14);
                    // The 8.0F value is the gap placed between the two buttons.
                    SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, alignLambda);
                    Chainable modifier = Checks.paddingEdges(NoOpModifier.INSTANCE, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                    // Unlike body 0, this body passes 6 as the last argument when remembering the
                    // row policy.
                    MeasurePolicy rowPolicy = WrapperCache.rememberRowMeasurePolicy(arrangement, LayoutDefaults.rowAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentCompositionLocalMap();
                    Chainable materialized = ModifierMaterializer.materialize(composer, modifier);
                    ColorList factory = LayoutNodes.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(LayoutDefaults.setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(LayoutDefaults.setLocalMap, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    // Here the key hash is always written and then applied, with no comparison
                    // against the remembered value.
                    NodeUpdater.set(LayoutDefaults.setKeyHash, composer, boxedKeyHash);
                    NodeUpdater.applyKeyHash(composer);
                    NodeUpdater.set(LayoutDefaults.setModifier, composer, materialized);
                    // Both buttons use the same flags and differ only in their action and their
                    // content lambda.
                    ButtonComposables.button(firstAction, null, false, null, null, null, ObjectsUtil.firstContent, composer, 0, 3072, 8190);
                    ButtonComposables.button(secondAction, null, false, null, null, null, ObjectsUtil.secondContent, composer, 0, 3072, 8190);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                // Status text; ownership is checked again when the id or the revision changes.
                String sensorId = (String) this.first;
                LongHolder revision = (LongHolder) this.second;
                ScopeArg scopeArg = (ScopeArg) scope;
                Composer2 composer = (Composer2) composerArg;
                int changed = (Integer) changedArg;
                // If the caller left the scope bits (mask 6) unset, the composer is asked
                // directly: 4 marks the scope as changed, 2 as unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scopeArg) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Read on every execution and not remembered, so a new connection state only
                    // shows when this body runs again.
                    HandoverState state = AutoSwitchGuard.connectionState;
                    long revisionValue = revision.longValue();
                    // The non-short-circuit | makes both changed calls run every time; with || the
                    // revision check would be skipped whenever the id had changed.
                    boolean invalid = composer.changed(sensorId) | composer.changed(revisionValue);
                    Object owned = composer.rememberedValue();
                    // Ownership is recomputed only when the id or revision changed, or when
                    // nothing has been remembered yet.
                    if (invalid || owned == Composer2.EMPTY) {
                        Object result;
                        try {
                            result = SensorOwnership.isReadingLocally(sensorId);
                        } catch (Throwable e) {
                            // Any Throwable from the ownership check is wrapped, and the next line
                            // turns that into false (not owned).
                            result = new Failure(e);
                        }
                        owned = (Boolean) (result instanceof Failure ? Boolean.FALSE : result);
                        composer.updateRememberedValue(owned);
                    }
                    // If the sensor is owned or the state is CONNECTED, the label is 2131954847.
                    // Otherwise it is 2131954846 for REQUESTING and 2131954844 for any other
                    // state; for example, not owned while REQUESTING gives 2131954846.
                    String label = SwitchImpl.stringResource(!((Boolean) owned).booleanValue() && state != HandoverState.CONNECTED
                            ? state == HandoverState.REQUESTING ? 2131954846 : 2131954844 : 2131954847, composer);
                    TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).bodyStyle;
                    long color = ((TextLayoutCache) composer.consume(TextMeasure.LOCAL)).textColor;
                    TextComposables.text(label, Checks.padding(ModifierPresets.fillWidth(NoOpModifier.INSTANCE, 1.0F), 8.0F, 6.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            style, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                // Resolves the typeface of a font spec and applies it as a span.
                Spannable spannable = (Spannable) this.first;
                IntrinsicsRef ref = (IntrinsicsRef) this.second;
                // In this body the three invoke arguments are reused: the first is the span style,
                // and the other two are the start and end offsets of the span.
                SpanStyle spec = (SpanStyle) scope;
                int start = (Integer) composerArg;
                int end = (Integer) changedArg;
                FontFamilies family = spec.fontFamily;
                FontWeight weight = spec.fontWeight;
                // Missing attributes get defaults before resolution: a null weight becomes Normal,
                // a null style becomes 0, and a null synthesis becomes 65535.
                FontWeight resolvedWeight = weight == null ? FontWeight.Normal : weight;
                FontStyle fontStyle = spec.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis synthesis = spec.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TextIntrinsics intrinsics = (TextIntrinsics) ref.intrinsics;
                TypefaceState state = ((FontResolver) intrinsics.fontResolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                // A state that is not immutable is wrapped in a new tracker chained to the
                // previous one and stored on the intrinsics, and the typeface is read from that
                // tracker. An immutable state yields its value directly.
                if (!(state instanceof ImmutableTypeface)) {
                    TypefaceTracker previous = intrinsics.typefaceTracker;
                    Object value = (intrinsics.typefaceTracker = new TypefaceTracker(state, previous)).typeface;
                    typeface = (Typeface) value;
                } else {
                    Object value = ((ImmutableTypeface) state).value;
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not extend the span.
                spannable.setSpan(new TypefaceSpanImpl(1, typeface), start, end, 33);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
