package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.UUID;

import tk.gardetor.Natives;
import tk.gardetor.logic.TrendEngine;

/**
 * Miscellaneous helpers: SubtitledText, PlainText, setSpanOwners,
 * trend-velocity computation, autofill, schema reading and style defaults.
 */
public abstract class CgmHelpers {

    /**
     * Gates the engine path in computeTrendSlope: while it is null the engine is never called and
     * every slope comes from the two-point fallback. Because it is volatile, a value set on
     * another thread is seen by the next call.
     */
    public static volatile TrendProvider trendProvider;

    /**
     * Emits a full-width rounded row holding a column with the title and an optional subtitle,
     * followed by a chevron glyph, with the whole row clickable through onClick. Bit 2 of defaults
     * marks subtitle as defaulted, in which case null is used and no subtitle line is drawn.
     */
    public static final void SubtitledText(String text, String subtitle, NoArgFunction onClick, Composer2 composer, int changed, int defaults) {
        // These two getClass calls act as null checks: a null text or onClick throws
        // NullPointerException before any group is opened.
        text.getClass();
        onClick.getClass();
        // Opens the restartable group that endRestartGroup closes at the end, on both the executed
        // and the skipped path; the key identifies this call site to the composer.
        composer.startGroup(559479653);
        // Each parameter owns a bit pair in dirty: 4 marks text changed and 2 unchanged, 32/16 do
        // the same for subtitle and 256/128 for onClick, and the bits the caller supplied in
        // changed are merged in.
        int dirtyText = (composer.changed(text) ? 4 : 2) | changed;
        int subtitleDefaulted = defaults & 2;
        int dirty;
        String subtitleValue;
        if (subtitleDefaulted != 0) {
            // A defaulted subtitle gets 0x30, both of its bits, so its unchanged bit 16 is set and
            // it never forces the body to run on its own.
            dirty = dirtyText | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty = dirtyText | (composer.changed(subtitle) ? 32 : 16);
        }
        // If either bit of 0x180 is set, the caller has already reported onClick's state, so the
        // composer is asked only when both are clear.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // The second argument is false only when bit 0 is clear and masking with 0x93 leaves
        // exactly 2, 16 and 128, the unchanged marks of all three parameters (146 = 2 + 16 + 128).
        // Example: a changed text gives 4 | 16 | 128 = 148, masked to 144, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (subtitleDefaulted != 0) {
                // Replaces whatever was passed with null when the default applies; this reset
                // happens only inside the executed branch, so a skipped pass hands the passed
                // value to the restart block.
                subtitleValue = null;
            }
            // Builds the outer card from a full-width base and a rounded 22 dp shaped layer. The
            // next line stacks the palette background, the click handler and the 16/12 padding on
            // it, in that order.
            Chainable card = LayoutKit.shapedLayer(ModifierPresets.fillWidth(NoOpModifier.INSTANCE, 1.0F), DpFactory.dp(22.0F), 1042431);
            CompositionLocal colorsKey = ColorLocals.localColors;
            // The background and clickable are applied before padding, so the padding lies inside
            // both the painted area and the click area.
            Chainable rowModifier = Checks.padding(ClickModifiers.clickable(Checks.background(card, ((ColorPalette) composer.consume(colorsKey)).backgroundColor, ShapeDefaults.rectangle), onClick), 16.0F, 12.0F);
            Alignment centerVertically = LayoutDefaults.centerVertically;
            // The row policy uses the row arrangement with vertical centring. The node is then
            // emitted with the startNode, createNode-or-useNode pattern: a new node is created
            // while the composer is inserting, and the existing one is reused on later passes.
            MeasurePolicy rowPolicy = WrapperCache.rememberRowMeasurePolicy(LayoutDefaults.rowArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Chainable rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            NodeSupport.companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, compound key
            // hash, then the materialized modifier. The column below repeats the same sequence for
            // its own node.
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = LayoutDefaults.setLocalMap;
            NodeUpdater.set(setLocals, composer, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setCompositeKeyHash = LayoutDefaults.setKeyHash;
            NodeUpdater.set(setCompositeKeyHash, composer, rowKeyHashValue);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The column's only modifier is this weight (1, true). Its materialized form is what
            // the column node's modifier setter receives.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.columnArrangement, LayoutDefaults.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Chainable columnMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, columnLocals);
            NodeUpdater.set(setCompositeKeyHash, composer, columnKeyHash);
            NodeUpdater.applyKeyHash(composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            CompositionLocal typographyKey = TypographyLocals.localTypography;
            // Passes dirty & 0xe, the text parameter's own dirty bits, so the title call can skip
            // work when only other parameters changed. The title style is read from the same
            // typography composition local as the subtitle style.
            TextComposables.text(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((TypeScale) composer.consume(typographyKey)).titleStyle, composer, dirty & 0xe, 3120,
                    55294);
            // Two different replace-group keys separate the with-subtitle and without-subtitle
            // shapes, so toggling the subtitle swaps one group for the other instead of reusing
            // mismatched slots.
            if (subtitleValue == null) {
                composer.startReplaceGroup(-471312888);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-471312887);
                TextStyleSpec subtitleStyle = ((TypeScale) composer.consume(typographyKey)).subtitleStyle;
                TextComposables.text(subtitleValue, null, ((ColorPalette) composer.consume(colorsKey)).secondaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, composer, 0, 3120, 55290);
                composer.endGroup(false);
            }
            // Closes the column node. The chevron is then emitted as a sibling inside the row, and
            // the second endGroup(true) closes the row node.
            composer.endGroup(true);
            TextStyleSpec chevronStyle = ((TypeScale) composer.consume(typographyKey)).chevronStyle;
            // The chevron is a constant literal drawn in the palette's secondary color with the
            // typography chevron style.
            TextComposables.text("\u203a", null, ((ColorPalette) composer.consume(colorsKey)).secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, chevronStyle, composer, 6, 0, 65530);
            composer.endGroup(true);
        } else {
            // Nothing is emitted on the skipped path; the composer keeps the previous output of
            // this group.
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register. Otherwise the restart block captures
        // the current arguments, including the null subtitle when defaulted, so a later
        // recomposition can rerun this function on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitledTextRestart(text, subtitleValue, onClick, changed, defaults);
        }
    }

    /**
     * Draws text as a caption-style label in the palette label color, with vertical padding of 6
     * applied to the empty base modifier. It uses the same restartable-group and dirty-bit scheme
     * as SubtitledText, and the restart block is built from changed, the chosen modifier and text.
     */
    public static final void PlainText(String text, Chainable modifier, Composer2 composer, int changed) {
        text.getClass();
        composer.startGroup(-92531738);
        // 0x30 is always set, so the modifier slot always counts as known and unchanged; only
        // text's 4/2 bits and bit 0 decide whether the body runs.
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
        Chainable appliedModifier;
        // False only when bit 0 is clear and text is marked unchanged: 0x13 keeps bits 1, 2 and
        // 16, and 18 = 2 + 16.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyleSpec style = ((TypeScale) composer.consume(TypographyLocals.localTypography)).captionStyle;
            long color = ((ColorPalette) composer.consume(ColorLocals.localColors)).labelColor;
            NoOpModifier base = NoOpModifier.INSTANCE;
            TextComposables.text(text, Checks.padding(base, 0.0F, 6.0F), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe, 0,
                    65528);
            appliedModifier = base;
        } else {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        }
        // On the executed path the restart block receives the base modifier; on the skipped path
        // it receives the modifier passed in.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IndexedRestart(changed, 20, appliedModifier, text);
        }
    }

    /**
     * For each anchor, resolves its group, reads the group's first data slot and, when that slot
     * holds a RestartScope, points the scope's owner at owner. Anchors whose group has no data
     * slots, or whose first slot holds anything else, are left alone. An empty list does nothing.
     */
    public static void setSpanOwners(SlotWriter writer, List anchors, RecomposeOwner owner) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int i = 0; i < size; i++) {
                int group = writer.anchorIndex((SlotMarker) anchors.get(i));
                int address = writer.groupAddress(group);
                int slotStart = writer.slotStart(writer.groups, address);
                Object slot;
                // The group has data only when its first slot index lies before the data index of
                // the next group (group + 1); otherwise Composer2.EMPTY is used, which fails the
                // instanceof test below.
                if (slotStart < writer.dataIndex(writer.groups, writer.groupAddress(group + 1))) {
                    int dataAddress = writer.dataAddress(slotStart);
                    slot = writer.slots[dataAddress];
                } else {
                    slot = Composer2.EMPTY;
                }
                RestartScope scope;
                if (slot instanceof RestartScope) {
                    scope = (RestartScope) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.owner = owner;
                }
            }
        }
    }

    /**
     * Asks the native layer to wake the uploader for a live reading, but only when timestamp is
     * positive and the native uploader setting is on. Any Throwable from the native call is
     * caught, wrapped in Failure and logged with the source and timestamp, so that call never
     * propagates an error. A successful result is ignored.
     */
    public static final void wakeNightscout(long timestamp, String why) {
        if (timestamp > 0L && Natives.getuseuploader()) {
            Object outcome;
            try {
                outcome = Natives.wakeNightscoutForLiveReading(why, timestamp);
            } catch (Throwable e) {
                outcome = new Failure(e);
            }
            Throwable error = ResultUnwrap.exceptionOrNull(outcome);
            if (error != null) {
                Logger.error("NightscoutWake", "wake failed source=" + why + " timestamp=" + timestamp, error);
            }
        }
    }

    /**
     * Returns the trend of the readings. With a provider set, the engine's velocity is used when
     * it is present and finite. Otherwise, including on any engine Throwable, a two-point slope in
     * value change per minute is taken from the list and an info line is logged.
     */
    public static final float computeTrendSlope(List list, boolean useRaw, boolean sameSensor) {
        list.getClass();
        // Read once into a local, so a concurrent write cannot change the decision mid-call. Only
        // its non-null state is checked; the velocity itself comes from TrendEngine.INSTANCE.
        TrendProvider provider = CgmHelpers.trendProvider;
        Object previousMatch = null;
        TrendResult result;
        resolved: {
            if (provider != null) {
                Object velocity;
                try {
                    velocity = TrendEngine.INSTANCE.calculateTrend(list, useRaw, sameSensor).getVelocity();
                } catch (Throwable e) {
                    velocity = new Failure(e);
                }
                Float engineSlope = (Float) (velocity instanceof Failure ? null : velocity);
                // abs(x) <= Float.MAX_VALUE rejects both infinities and NaN, because every
                // comparison with NaN is false. The same finite test is reused below for the
                // values and the time span.
                if (engineSlope != null && Math.abs(engineSlope.floatValue()) <= Float.MAX_VALUE) {
                    float slopeValue = engineSlope;
                    result = new TrendResult(slopeValue, false);
                    break resolved;
                }
            }
            // Fallback: slope between the newest point and the latest earlier point with a usable value.
            int size = list.size();
            // The slope stays 0 in several cases: fewer than two points, no earlier point with a
            // usable value, a non-finite or non-positive value, or points under 0.1 minute apart.
            float slope = 0.0F;
            if (size >= 2) {
                // The last element is taken as the newest point and every earlier element as a
                // candidate. The newest value is not tested until an earlier usable point has been
                // found.
                Event2 newest = (Event2) CollectionUtils.last(list);
                List earlier = CollectionUtils.dropLast(list);
                // Walks the earlier points from the end backwards. It stops at the first one whose
                // chosen value (secondaryValue when useRaw, else value) is finite and above zero,
                // which is the most recent usable earlier point.
                ListIterator iterator = earlier.listIterator(earlier.size());
                while (iterator.hasPrevious()) {
                    Object candidate = iterator.previous();
                    Event2 point = (Event2) candidate;
                    float value;
                    if (useRaw) {
                        value = point.secondaryValue;
                    } else {
                        value = point.value;
                    }
                    if (Math.abs(value) <= Float.MAX_VALUE && value > 0.0F) {
                        previousMatch = candidate;
                        break;
                    }
                }
                Event2 previous = (Event2) previousMatch;
                if (previous != null) {
                    float newestValue;
                    if (useRaw) {
                        newestValue = newest.secondaryValue;
                    } else {
                        newestValue = newest.value;
                    }
                    float previousValue;
                    if (useRaw) {
                        previousValue = previous.secondaryValue;
                    } else {
                        previousValue = previous.value;
                    }
                    // Both values must be finite and positive, so a zero or negative newest value
                    // leaves the slope at 0 even when an earlier point was found.
                    if (Math.abs(newestValue) <= Float.MAX_VALUE && Math.abs(previousValue) <= Float.MAX_VALUE && !(newestValue <= 0.0F)
                            && !(previousValue <= 0.0F)) {
                        // The time difference is divided by 60000, treating time as milliseconds,
                        // so the slope is per minute. Example: 110 at 300000 and 120 at 600000
                        // give 5 minutes and a slope of (120 - 110) / 5 = 2.0.
                        float minutes = (newest.time - previous.time) / 60000.0F;
                        // Spans shorter than 0.1 minute (6 seconds) in either direction are
                        // rejected to avoid dividing by a tiny interval. A negative span, from
                        // out-of-order times, still yields a slope, with its sign inverted.
                        if (Math.abs(minutes) <= Float.MAX_VALUE && !(Math.abs(minutes) < 0.1F)) {
                            slope = (newestValue - previousValue) / minutes;
                        }
                    }
                }
            }
            // The fallback result is always marked degraded, so the info line is logged on every
            // call that reaches it, including calls where the engine was tried and failed.
            result = new TrendResult(slope, true);
        }
        if (result.degraded) {
            Logger.info("TrendAccess", "TrendVelocityProvider missing or unusable - degraded to two-point slope");
        }
        return result.value;
    }

    /**
     * Binary-searches paragraphs for the one whose half-open range [startIndex, endIndex) contains
     * charOffset, and returns its index. An offset beyond the last paragraph's end, or one that no
     * range contains, ends in the exception raised through ArgumentUtils.
     */
    public static final int findParagraphIndex(int charOffset, List paragraphs) {
        int lastEnd = ((ParagraphRange) CollectionUtils.last(paragraphs)).endIndex;
        if (charOffset > ((ParagraphRange) CollectionUtils.last(paragraphs)).endIndex) {
            ArgumentUtils.throwIllegalArgument("Index " + charOffset + " should be less or equal than last line's end " + lastEnd);
        }
        int high = paragraphs.size() - 1;
        int low = 0;
        int index;
        while (true) {
            if (low > high) {
                // No range contains the offset. The value encodes the insertion point as -(low +
                // 1), which is always negative, so the range check below turns it into the
                // exception.
                index = -(low + 1);
                break;
            }
            // + binds tighter than >>>, so this is (low + high) >>> 1. The unsigned shift keeps
            // the midpoint correct even if the sum overflows int.
            index = low + high >>> 1;
            ParagraphRange range = (ParagraphRange) paragraphs.get(index);
            int comparison;
            // A range starting above the offset sends the search left, and one ending at or before
            // it sends the search right. endIndex is exclusive, so offset 10 belongs to [10, 20),
            // not to [0, 10).
            if (range.startIndex > charOffset) {
                comparison = 1;
            } else if (range.endIndex <= charOffset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = index + 1;
                continue;
            }
            if (comparison <= 0) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0 && index < paragraphs.size()) {
            return index;
        }
        int size = paragraphs.size();
        // Joins the paragraphs with ", " to build debug text for the exception message, which also
        // reports the found index, the list size and the offset.
        String joined = kotlin.collections.CollectionsKt.joinToString(paragraphs, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new SwitchFunction(11));
        ArgumentUtils.throwIllegalArgument(StringBuilders.builderOf(index, "Found paragraph index ", size, " should be in range [0, ", ").\nDebug info: index=").append(charOffset)
                .append(", paragraphs=[").append(joined).append("]").toString());
        return index;
    }

    /**
     * Uses the same half-open binary search as findParagraphIndex, but on
     * startLineIndex/endLineIndex and with no exception: a miss returns -(insertion point + 1).
     * Example: for ranges [0, 2) and [2, 5) and offset 3, middle 0 ends at 2 <= 3 so low becomes
     * 1, then middle 1 contains 3 and 1 is returned. Offset 7 ends with low 2 and returns -3.
     */
    public static final int findLineIndex(int offset, List lines) {
        int high = lines.size() - 1;
        int low = 0;
        while (low <= high) {
            int middle = low + high >>> 1;
            ParagraphRange range = (ParagraphRange) lines.get(middle);
            int comparison;
            if (range.startLineIndex > offset) {
                comparison = 1;
            } else if (range.endLineIndex <= offset) {
                comparison = -1;
            } else {
                comparison = 0;
            }
            if (comparison < 0) {
                low = middle + 1;
                continue;
            }
            if (comparison <= 0) {
                return middle;
            }
            high = middle - 1;
        }
        return -(low + 1);
    }

    /**
     * Returns the nearest LifecycleOwner stored under the fixed tag id, starting at startView itself. The
     * walk stops with null when a parent is not a View, such as at the view root.
     */
    public static final LifecycleOwner findParentTag(View startView) {
        startView.getClass();
        View view = startView;
        while (view != null) {
            // A tag of any other type counts as absent, and the search moves on to the parent.
            Object tag = view.getTag(2131428103);
            LifecycleOwner viewTag;
            if (tag instanceof LifecycleOwner) {
                viewTag = (LifecycleOwner) tag;
            } else {
                viewTag = null;
            }
            if (viewTag != null) {
                return viewTag;
            }
            // A parent that is not a View ends the walk, so the search stays within the view
            // hierarchy.
            ViewParent parent = UiUtils.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Reads name from the res-auto namespace and converts the string with convert. If the
     * attribute is absent, defaultValue is returned. A null default makes the attribute mandatory,
     * raising an illegal-state error whose message is built from name and elementName.
     */
    public static final Object readRequiredAttribute(XmlResourceParser parser, String name, ComposeLambda2 convert, Object defaultValue, String elementName) {
        if (AttributeReader.hasResAutoAttribute(parser, name)) {
            String attributeValue = parser.getAttributeValue("http://schemas.android.com/apk/res-auto", name);
            // hasResAutoAttribute has already confirmed the attribute is present; a null value
            // here still throws NullPointerException before convert runs.
            attributeValue.getClass();
            return convert.invoke(attributeValue);
        }
        if (defaultValue != null) {
            return defaultValue;
        }
        ArgumentUtils.throwIllegalState(Helpers.joinThreeStrings(name, " is required for ", elementName));
        return null;
    }

    /**
     * Invokes the getTextLayoutResult semantics action with an empty list for it to fill, and
     * returns the first entry only when the action reports true. A missing action, a null callback
     * or a false result all give null.
     */
    public static final TextLayoutInfo firstMatchingItem(SemanticsConfiguration config) {
        ArrayList list = new ArrayList<>();
        SemanticsKey key = SemanticActionKeys.getTextLayoutResult;
        Object value = config.properties.get(key);
        ActionHolder action = (ActionHolder) (value == null ? null : value);
        if (action != null) {
            ComposeLambda2 callback = (ComposeLambda2) action.action;
            if (callback != null && (Boolean) callback.invoke(list)) {
                return (TextLayoutInfo) list.get(0);
            }
        }
        return null;
    }

    /**
     * On API 28 and above, IconHelpers.boundsOf is tried first. Below API 28, or when it returns
     * null, the icon is loaded as a Drawable and its minimum width and height are reported with a
     * null byte count.
     */
    public static final ImageBounds iconToBitmapInfo(Icon icon, Context context) {
        icon.getClass();
        if (Build.VERSION.SDK_INT >= 28) {
            ImageBounds bounds = IconHelpers.boundsOf(icon, context);
            if (bounds != null) {
                return bounds;
            }
        }
        Drawable drawable = icon.loadDrawable(context);
        // A null Drawable from loadDrawable throws NullPointerException here instead of producing
        // bounds.
        drawable.getClass();
        return new ImageBounds(null, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    /**
     * Reports the stream's available() count together with the image's width and height, decoding
     * only the header. The stream is closed on every path. Any Throwable, checked ones included,
     * is rethrown unchanged through sneakyThrow, so the signature needs no throws clause.
     */
    public static final ImageBounds readImageBounds(InputStream inputStream, Resources resources) {
        try {
            try {
                // available() is read before decoding consumes the stream. It counts the bytes
                // readable without blocking, which may differ from the total size.
                int available = inputStream.available();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds makes BitmapFactory fill outWidth and outHeight without
                // allocating pixels. When the header cannot be decoded, these fields are -1.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResourceStream(resources, new TypedValue(), inputStream, null, options);
                return new ImageBounds(Integer.valueOf(available), options.outWidth, options.outHeight);
            } finally {
                inputStream.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies one layout node's semantics into an autofill ViewStructure in three stages. First,
     * the node's own collapsed properties are scanned: focus, click and description are set
     * directly and everything else is collected into locals. Second, when the node merges
     * descendant semantics, the merged set is scanned only for disabled and text. Third, ids,
     * type, value, hints, bounds, check state, sensitivity, visibility and class name are set from
     * the collected values.
     */
    public static final void populateAutofillStructure(ViewStructure output, LayoutNode node, AutofillId parentAutofillId, String packageName, AutofillContext autofillContext) {
        SemanticsKey contentDescriptionKey = SemanticsProps.CONTENT_DESCRIPTION;
        SemanticsKey textLayoutKey = SemanticActionKeys.getTextLayoutResult;
        SemanticsConfiguration config = node.getCollapsedSemantics();
        boolean dataSensitive;
        int isEditable;
        ContentTypeHint contentType;
        Boolean selected;
        int isPassword;
        Number maxLength;
        Object platformValue;
        DataTypeHint dataType;
        ToggleState toggleState;
        AnnotatedText editableText;
        FillableValue fillable;
        RoleValue role;
        if (config != null) {
            PropertySet props = config.properties;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // dataSensitive starts true and only the sensitiveData property can turn it off;
                // every other local starts empty. The same starting values are repeated in the two
                // branches below for an empty property set and a null config.
                dataSensitive = true;
                int group = 0;
                dataType = null;
                isEditable = 0;
                toggleState = null;
                editableText = null;
                fillable = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                platformValue = null;
                while (true) {
                    long slots = metadata[group];
                    // Skip groups whose eight control bytes hold no entries.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Every group except the last scans 8 slots. For the last, group -
                        // lastGroup is 0, ~0 >>> 31 is 1 and count becomes 7. For earlier groups
                        // the difference is negative, its complement is non-negative, and the
                        // shift gives 0.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A control byte below 128 (top bit clear) marks a filled slot. That
                            // slot's key and value sit at group * 8 + slot in the parallel keys
                            // and values arrays.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                SemanticsKey key = (SemanticsKey) keyObject;
                                if (DrawStyleBase.areEqual(key, SemanticsProps.contentDataType)) {
                                    value.getClass();
                                    dataType = (DataTypeHint) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.CONTENT_DESCRIPTION)) {
                                    value.getClass();
                                    // Only the first description in the list is used; an empty
                                    // list sets nothing.
                                    String description = (String) CollectionUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        output.setContentDescription(description);
                                    }
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.contentType)) {
                                    value.getClass();
                                    contentType = (ContentTypeHint) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.fillableData)) {
                                    value.getClass();
                                    fillable = (FillableValue) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.EDITABLE_TEXT)) {
                                    value.getClass();
                                    editableText = (AnnotatedText) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.focused)) {
                                    value.getClass();
                                    output.setFocused((Boolean) value);
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.maxTextLength)) {
                                    value.getClass();
                                    maxLength = (Integer) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.password)) {
                                    // The password key's presence alone marks the field as a
                                    // password; its value is not read.
                                    isPassword = 1;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.sensitiveData)) {
                                    value.getClass();
                                    dataSensitive = (Boolean) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.ROLE)) {
                                    value.getClass();
                                    role = (RoleValue) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.SELECTED)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticsProps.TOGGLEABLE_STATE)) {
                                    value.getClass();
                                    toggleState = (ToggleState) value;
                                } else if (DrawStyleBase.areEqual(key, SemanticActionKeys.onClick)) {
                                    // Action keys count as capabilities: only their presence
                                    // matters, and their values are not read.
                                    output.setClickable(true);
                                } else if (DrawStyleBase.areEqual(key, SemanticActionKeys.onLongClick)) {
                                    output.setLongClickable(true);
                                } else if (DrawStyleBase.areEqual(key, SemanticActionKeys.requestFocus)) {
                                    output.setFocusable(true);
                                } else if (DrawStyleBase.areEqual(key, SemanticActionKeys.setText)) {
                                    // The setText action is what makes the node editable for
                                    // autofill. Later it selects autofill type 1 and the EditText
                                    // class name.
                                    isEditable = 1;
                                }
                                // Checked separately from the chain above, so the extra key is
                                // captured on API 34 and above whatever else matched.
                                if (Build.VERSION.SDK_INT >= 34 && DrawStyleBase.areEqual(key, PlatformBridge.extraSemanticsKey)) {
                                    platformValue = value;
                                }
                            }
                            // Shifts the next control byte into the low eight bits. Sign extension
                            // from >> does not matter, because only the low byte is tested.
                            slots >>= 8;
                        }
                        // Only the last group scans fewer than 8 slots, so this ends the outer
                        // loop right after it.
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                dataSensitive = true;
                dataType = null;
                isEditable = 0;
                toggleState = null;
                editableText = null;
                fillable = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxLength = null;
                platformValue = null;
            }
        } else {
            dataSensitive = true;
            dataType = null;
            editableText = null;
            fillable = null;
            toggleState = null;
            role = null;
            isEditable = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxLength = null;
            platformValue = null;
        }
        // The collapsed semantics are fetched again. When they merge descendants and do not clear
        // semantics, the children's properties are merged into a copy, so the node's own
        // configuration is not altered.
        SemanticsConfiguration merged = node.getCollapsedSemantics();
        if (merged != null && merged.isMergingSemanticsOfDescendants && !merged.isClearingSemantics) {
            merged = merged.copy();
            NodeStack stack = new NodeStack(((ChildList) node.children()).vector.size);
            stack.addAll(node.children());
            // Visits descendants depth-first, popping from the end of the stack. A child that
            // merges its own descendants is skipped along with its subtree. A child that clears
            // semantics is merged, but its children are not visited.
            while (stack.isNotEmpty()) {
                LayoutNode child = (LayoutNode) stack.removeAt(stack.size - 1);
                SemanticsConfiguration childConfig = child.getCollapsedSemantics();
                if (childConfig != null && !childConfig.isMergingSemanticsOfDescendants) {
                    merged.mergeChild(childConfig);
                    if (!childConfig.isClearingSemantics) {
                        stack.addAll(child.children());
                    }
                }
            }
        }
        List textList;
        collected: {
            if (merged != null) {
                PropertySet props = merged.properties;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    textList = null;
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Second scan, over the merged set. It looks only for disabled, which
                        // disables the structure, and TEXT, whose value becomes textList; every
                        // other key is ignored.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object keyObject = keys[index];
                                    Object value = values[index];
                                    SemanticsKey key = (SemanticsKey) keyObject;
                                    if (DrawStyleBase.areEqual(key, SemanticsProps.disabled)) {
                                        output.setEnabled(false);
                                    } else if (DrawStyleBase.areEqual(key, SemanticsProps.TEXT)) {
                                        value.getClass();
                                        textList = (List) value;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break collected;
                }
            }
            // Reached for a null or empty merged set; textList is then null and no text is
            // written.
            textList = null;
        }
        Integer semanticsId = node.semanticsId;
        // A node without an owner gets no semantics id, so the structure's virtual id falls back
        // to -1.
        if (node.owner == null) {
            semanticsId = null;
        }
        int virtualId;
        if (semanticsId != null) {
            virtualId = semanticsId;
        } else {
            virtualId = -1;
        }
        output.setAutofillId(parentAutofillId, virtualId);
        output.setId(virtualId, packageName, null, null);
        Number autofillType;
        // An explicit content data type wins. Otherwise editable nodes get 1 and toggleable ones
        // get 2, the View.AUTOFILL_TYPE_TEXT and AUTOFILL_TYPE_TOGGLE values, and other nodes get
        // no type.
        if (dataType != null) {
            autofillType = dataType.value;
        } else if (isEditable != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            output.setAutofillType(autofillType.intValue());
        }
        // Text over 5000 chars is cut to 5000, or to 4999 when chars 4999 and 5000 form a
        // surrogate pair, so the cut never splits a pair. Example: 6000 chars with an emoji
        // occupying positions 4999-5000 give 4999 chars.
        if (editableText != null) {
            String value = editableText.text;
            output.setAutofillValue(AutofillValue.forText(value.length() > 5000
                    ? Character.isHighSurrogate(value.charAt(4999)) && Character.isLowSurrogate(value.charAt(5000))
                    ? StringUtils.take(4999, value) : StringUtils.take(5000, value) : value));
        }
        // Set after the editable text, so a fillable value replaces it when both are present.
        if (fillable != null) {
            output.setAutofillValue(fillable.autofillValue);
        }
        if (contentType != null) {
            String[] hints = AttributeReader.toStringArray(contentType);
            if (hints != null) {
                output.setAutofillHints(hints);
            }
        }
        int nodeId = node.semanticsId;
        // Bounds come from the autofill context's buffer: two packed longs per node, each holding
        // x in the high 32 bits and y in the low 32. Example: topLeft with 10 high and 20 low and
        // bottomRight with 110 and 70 give left 10, top 20, width 100 and height 50.
        LayoutNode tracked = (LayoutNode) autofillContext.nodesById.get(nodeId);
        if (tracked != null && tracked.status != -4) {
            BoundsBuffer buffer = autofillContext.boundsBuffer;
            int boundsIndex = autofillContext.boundsIndexOf(tracked);
            long[] bounds = (long[]) buffer.values;
            long topLeft = bounds[boundsIndex];
            long bottomRight = bounds[boundsIndex + 1];
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            output.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            output.setSelected(selected);
        }
        int invisible = 4;
        // Toggle state takes priority for the check state. Otherwise a selected value makes the
        // structure checkable unless the role value is 4.
        if (toggleState != null) {
            output.setCheckable(true);
            output.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            output.setCheckable(true);
            output.setChecked(selected);
        }
        ContentTypeHint.companion.getClass();
        // Only the first hint of the sensitive content type is compared. The node is secret when
        // it is a password or when its own content-type hints contain that first hint. An empty
        // sensitive hint array skips all of this and ends in the NoSuchElement error at the end of
        // the method.
        String[] sensitiveHints = AttributeReader.toStringArray(ContentTypeHints.sensitiveType);
        sensitiveHints.getClass();
        if (sensitiveHints.length != 0) {
            String firstHint = sensitiveHints[0];
            String[] hints;
            int hasSensitiveHint;
            if (contentType != null && (hints = AttributeReader.toStringArray(contentType)) != null && ArrayUtils.indexOf(hints, firstHint) >= 0) {
                hasSensitiveHint = 1;
            } else {
                hasSensitiveHint = 0;
            }
            int secret;
            if (isPassword == 0 && hasSensitiveHint == 0) {
                secret = 0;
            } else {
                secret = 1;
            }
            // The structure is marked sensitive when the node is secret, or when dataSensitive is
            // still true because no sensitiveData property set it to false.
            output.setDataIsSensitive(secret != 0 || dataSensitive);
            // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a transparent outer coordinator
            // hides the node from autofill.
            output.setVisibility(!node.nodes.outerCoordinator.isTransparent() ? 0 : invisible);
            // Every text entry is followed by a newline, so entries A and B become A, newline, B,
            // newline.
            if (textList != null) {
                int size = textList.size();
                String joined = "";
                for (int i = 0; i < size; i++) {
                    String line = ((AnnotatedText) textList.get(i)).text;
                    joined = joined + line + "\n";
                }
                output.setText(joined);
                output.setClassName("android.widget.TextView");
            }
            // Role class names apply only to leaf nodes. EditText below overrides them when the
            // node is editable, because the last setClassName call wins.
            if (((ChildList) node.children()).isEmpty() && role != null) {
                String className = checkNotNullWithMessageClassName(role.value);
                if (className != null) {
                    output.setClassName(className);
                }
            }
            if (isEditable != 0) {
                output.setClassName("android.widget.EditText");
                if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                    IconHelpers.setMaxTextLength(output, maxLength.intValue());
                }
                if (secret != 0) {
                    // 129 is InputType TYPE_CLASS_TEXT (1) combined with
                    // TYPE_TEXT_VARIATION_PASSWORD (128), and it is applied only to editable
                    // secret fields.
                    output.setInputType(129);
                }
            }
            if (Build.VERSION.SDK_INT >= 35 && platformValue != null) {
                Stubs.unsupported();
            }
            return;
        }
        Throwers.throwNoSuchElement("Array is empty.");
    }

    public static SqlTableInfo readTableSchema(DbConnection database, String tableName) {
        database.getClass();
        SqlStatement columnsStatement = database.prepare("PRAGMA table_info(`" + tableName + "`)");
        Map columns;
        try {
            // A first step that finds no row gives an empty column map. Otherwise column positions
            // are resolved once, and the do-while starts with the row already stepped to.
            if (!columnsStatement.step()) {
                columns = EmptyMap.INSTANCE;
            } else {
                int nameColumn = StatementUtils.columnIndexOf(columnsStatement, "name");
                int typeColumn = StatementUtils.columnIndexOf(columnsStatement, "type");
                int notNullColumn = StatementUtils.columnIndexOf(columnsStatement, "notnull");
                int primaryKeyColumn = StatementUtils.columnIndexOf(columnsStatement, "pk");
                int defaultColumn = StatementUtils.columnIndexOf(columnsStatement, "dflt_value");
                BackingMap builder = new BackingMap();
                do {
                    String name = columnsStatement.getText(nameColumn);
                    String type = columnsStatement.getText(typeColumn);
                    // SQLite reports notnull as 0 or 1, and pk as 0 for columns outside the
                    // primary key or as the 1-based position within it.
                    boolean notNull = columnsStatement.getLong(notNullColumn) != 0L;
                    int primaryKeyPosition = (int) columnsStatement.getLong(primaryKeyColumn);
                    String defaultValue = columnsStatement.isNull(defaultColumn) ? null : columnsStatement.getText(defaultColumn);
                    builder.put(name, new ColumnSchema(primaryKeyPosition, 2, name, type, defaultValue, notNull));
                } while (columnsStatement.step());
                columns = builder.build();
            }
        } catch (Throwable e) {
            kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, e);
            throw e;
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(columnsStatement, null);
        SqlStatement foreignKeyStatement = database.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
        SchemaSet foreignKeys;
        try {
            int idColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "id");
            int seqColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "seq");
            int tableColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "table");
            int onDeleteColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "on_delete");
            int onUpdateColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "on_update");
            // readForeignKeyColumns walks the statement's rows, so reset() rewinds it before the
            // loop below reads them again.
            Iterable mappings = SupportHelpers.readForeignKeyColumns(foreignKeyStatement);
            foreignKeyStatement.reset();
            SchemaSet collected = new SchemaSet();
            while (foreignKeyStatement.step()) {
                // Rows with seq 0 start a foreign key; the other rows of a composite key are
                // picked up through the mappings with the same id. Example: a key with id 0 over
                // two columns yields one ForeignKeySchema whose from and to lists each hold two
                // entries, in mappings order.
                if (foreignKeyStatement.getLong(seqColumn) != 0L) {
                    continue;
                }
                int id = (int) foreignKeyStatement.getLong(idColumn);
                ArrayList fromColumns = new ArrayList<>();
                ArrayList toColumns = new ArrayList<>();
                ArrayList matching = new ArrayList<>();
                for (Object mapping : mappings) {
                    if (((ForeignKeyColumn) mapping).id == id) {
                        matching.add(mapping);
                    }
                }
                int size = matching.size();
                int index = 0;
                while (index < size) {
                    Object mapping = matching.get(index);
                    index++;
                    ForeignKeyColumn column = (ForeignKeyColumn) mapping;
                    fromColumns.add(column.from);
                    toColumns.add(column.to);
                }
                collected.add(new ForeignKeySchema(foreignKeyStatement.getText(tableColumn), foreignKeyStatement.getText(onDeleteColumn), foreignKeyStatement.getText(onUpdateColumn), fromColumns, toColumns));
            }
            foreignKeys = SchemaSets.build(collected);
        } catch (Throwable e) {
            kotlin.jdk7.AutoCloseableKt.closeFinally(foreignKeyStatement, e);
            throw e;
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(foreignKeyStatement, null);
        SqlStatement indexStatement = database.prepare("PRAGMA index_list(`" + tableName + "`)");
        SchemaSet indices;
        try {
            int nameColumn = StatementUtils.columnIndexOf(indexStatement, "name");
            int originColumn = StatementUtils.columnIndexOf(indexStatement, "origin");
            int uniqueColumn = StatementUtils.columnIndexOf(indexStatement, "unique");
            // If any of the three columns is missing, the index information is reported as null
            // rather than as an empty set.
            if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                indices = null;
            } else {
                SchemaSet collected = new SchemaSet();
                boolean complete = true;
                while (indexStatement.step()) {
                    // Only origin "c", indices created by CREATE INDEX, are kept; indices from
                    // UNIQUE constraints or the primary key are skipped.
                    if (!"c".equals(indexStatement.getText(originColumn))) {
                        continue;
                    }
                    IndexSchema index = SupportHelpers.readIndex(database, indexStatement.getText(nameColumn), indexStatement.getLong(uniqueColumn) == 1L);
                    // One unreadable index makes the whole index set null instead of a partial
                    // set.
                    if (index == null) {
                        complete = false;
                        break;
                    }
                    collected.add(index);
                }
                indices = complete ? SchemaSets.build(collected) : null;
            }
        } catch (Throwable e) {
            kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, e);
            throw e;
        }
        kotlin.jdk7.AutoCloseableKt.closeFinally(indexStatement, null);
        return new SqlTableInfo(tableName, columns, foreignKeys, indices);
    }

    /**
     * Resolves attr against the theme, following references; null means the theme does not define
     * it.
     */
    public static TypedValue resolveThemeAttribute(Resources.Theme theme, int attr) {
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(attr, value, true)) {
            return value;
        }
        return null;
    }

    /**
     * Returns flatConfig trimmed when it is not blank. Otherwise profileValues must split on
     * commas into exactly 14 parseable, finite numbers, with the thirteenth between 86400 and
     * 604800 and the fourteenth between 0 and 2, to get the fixed expression on the return line.
     * Any other input gives an empty string.
     */
    public static String buildProfileConfig(String flatConfig, String profileValues) {
        flatConfig.getClass();
        profileValues.getClass();
        String trimmed = StringUtils.trim(flatConfig).toString();
        if (trimmed.length() > 0) {
            return trimmed;
        }
        char[] separators = new char[1];
        separators[0] = ',';
        Iterable parts = StringUtils.split(profileValues, separators, 6);
        ArrayList values = new ArrayList<>(CollectionUtils2.sizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            Double value = NumberParsing.toDoubleOrNull(StringUtils.trim(part).toString());
            // A single part that does not parse makes the whole result empty, even if the other
            // parts are valid.
            if (value == null) {
                return "";
            }
            values.add(value);
        }
        if (values.size() == 14) {
            int size = values.size();
            for (int i = 0; i < size; i++) {
                if (!Double.isFinite(((Number) values.get(i)).doubleValue())) {
                    return "";
                }
            }
            double period = ((Number) values.get(12)).doubleValue();
            double weight = ((Number) values.get(13)).doubleValue();
            if (86400.0 <= period && period <= 604800.0 && 0.0 <= weight && weight <= 2.0) {
                // The returned expression is constant: the parsed values are checked here but not
                // inserted into it.
                return "V1 C0 ad C1 ml C2 ad;V0 R0 2 pw dv;C3 0 ml C4 R1 2 pw ml ad C5 R1 ml ad C6 ad;C7 R2 2 pw ml C8 R2 ml ad C9 ad;C10 V2 86400 dv C11 ml sb V2 C12 1 le ml V2 C12 1 gt C13 ml ad;R3 R4 ml 1 rd";
            }
        }
        return "";
    }

    public static boolean resolveBooleanAttribute(Resources.Theme theme, int attr, boolean defaultValue) {
        TypedValue value = resolveThemeAttribute(theme, attr);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; any other type, or an unresolved attribute,
        // returns defaultValue.
        if (value != null && value.type == 18) {
            return value.data != 0;
        }
        return defaultValue;
    }

    /**
     * Returns a copy of style with every unspecified span and paragraph field replaced by its
     * default, so later code can read each field without null or unspecified checks. The platform
     * style is passed through unchanged, and direction resolves two of the text direction values.
     */
    public static final TextStyleSpec mergeParagraphStyle(TextStyleSpec style, LayoutDirection direction) {
        Object defaultStyle = TextStyleSpec.defaultStyle;
        SpanStyleSpec span = style.spanStyle;
        ForegroundStyle defaultForeground = SpanDefaults.foreground;
        ForegroundStyle foreground = span.foreground;
        ForegroundStyle resolvedForeground = foreground.equals(ForegroundStyle.Unspecified) ? SpanDefaults.foreground : foreground;
        long fontSize = span.fontSize;
        TextUnitPart[] unitTypes = TextUnitTypes.types;
        // Bits 32-39 of a packed text unit hold its unit type; zero there marks the size
        // unspecified, so the default font size is used. Letter spacing and line height use the
        // same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.fontSize : fontSize;
        FontWeight fontWeight = span.fontWeight;
        FontWeight resolvedWeight = fontWeight == null ? FontWeight.Normal : fontWeight;
        FontStyle fontStyle = span.fontStyle;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyle resolvedStyle = new FontStyle(styleValue);
        FontSynthesis synthesis = span.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontSynthesis resolvedSynthesis = new FontSynthesis(synthesisValue);
        FontFamilySpec family = span.fontFamily;
        FontFamilySpec resolvedFamily = family == null ? FontFamilySpec.defaultFamily : family;
        String features = span.fontFeatureSettings;
        String resolvedFeatures = features == null ? "" : features;
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.letterSpacing : letterSpacing;
        BaselineShift baseline = span.baselineShift;
        float zero = 0.0F;
        float shift;
        if (baseline != null) {
            shift = baseline.value;
        } else {
            shift = 0.0F;
        }
        // A NaN shift resolves to 0, just like a missing one.
        float resolvedShift = !Float.isNaN(shift) ? shift : zero;
        BaselineShift resolvedBaseline = new BaselineShift(resolvedShift);
        ScaleSkew transform = span.geometricTransform;
        ScaleSkew resolvedTransform = transform == null ? ScaleSkew.IDENTITY : transform;
        TextLocaleList locales = span.localeList;
        // A missing locale list is filled with the current locale list, so the result can depend
        // on the locale at call time.
        if (locales == null) {
            TextLocaleList companion = TextLocaleList.companion;
            locales = SupportHelpers.currentLocaleList();
        }
        long background = span.background;
        long resolvedBackground = background == 16L ? SpanDefaults.background : background;
        TextDecoration decoration = span.decoration;
        TextDecoration resolvedDecoration = decoration == null ? TextDecoration.None : decoration;
        Shadow shadow = span.shadow;
        Shadow resolvedShadow = shadow == null ? Shadow.None : shadow;
        DrawStyleBase drawStyle = span.drawStyle;
        DrawStyleBase resolvedDrawStyle = drawStyle == null ? DrawStyles.fill : drawStyle;
        SpanStyleSpec resolvedSpan = new SpanStyleSpec(resolvedForeground, resolvedFontSize, resolvedWeight, resolvedStyle, resolvedSynthesis, resolvedFamily, resolvedFeatures, resolvedLetterSpacing, resolvedBaseline, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawStyle);
        ParagraphStyleSpec paragraph = style.paragraphStyle;
        int marker = ParagraphDefaults.marker;
        int textAlign = paragraph.textAlign;
        int resolvedDirection = 5;
        // A text alignment of 0 means none was set, and it becomes 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Direction values 3 and 0 are resolved from the layout direction's ordinal. For 3,
        // ordinal 0 gives 4 and ordinal 1 gives 5; for 0, ordinal 0 gives 1 and ordinal 1 gives 2.
        // Other direction values pass through unchanged.
        if (textDirection == 3) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ArgumentUtils.throwUnreachable();
                    return null;
                }
            } else {
                resolvedDirection = 4;
            }
            textDirection = resolvedDirection;
        } else if (textDirection == 0) {
            int ordinal = direction.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    ArgumentUtils.throwUnreachable();
                    return null;
                }
                resolvedDirection = 2;
                textDirection = resolvedDirection;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.lineHeight : lineHeight;
        TextIndentSpec indent = paragraph.textIndent;
        TextIndentSpec resolvedIndent = indent == null ? TextIndentSpec.none : indent;
        PlatformParagraphSpec platformParagraph = paragraph.platformStyle;
        LineHeightStyleSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? LineBreakDefaults.defaultValue : lineBreak;
        int hyphens = paragraph.hyphens;
        // hyphens 0 becomes 1 and lineBreak 0 becomes the LineBreakDefaults value. The line-height
        // style and platform paragraph style are copied as they are, null included.
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        TextMotionSpec motion = paragraph.textMotion;
        TextMotionSpec resolvedMotion = motion == null ? TextMotionSpec.staticMotion : motion;
        ParagraphStyleSpec resolvedParagraph = new ParagraphStyleSpec(textAlign, textDirection, resolvedLineHeight, resolvedIndent, platformParagraph, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformTextSpec platformStyle = style.platformStyle;
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, platformStyle);
    }

    /**
     * Clears the calling thread's interrupt flag, then blocks the thread until block finishes in
     * an empty coroutine context, and returns the block's result.
     */
    public static final Object runBlockingCoroutine(Action block) {
        // Thread.interrupted() both reads and resets the flag. Its return value is discarded, so a
        // pending interrupt is dropped before the blocking wait.
        Thread.interrupted();
        IndexedSuspendBlock task = new IndexedSuspendBlock(block, null, 5);
        return CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    /**
     * Moves the list state using trailing and leading. With readAhead, scrollToItem is called
     * directly; otherwise the move runs inside scroll at Default priority. When the inner call
     * suspends, COROUTINE_SUSPENDED is returned so the caller's continuation resumes later;
     * otherwise the result is Unit.
     */
    public static final Object prefetchSuspend(ScrollableListState state, boolean readAhead, int trailing, int leading, Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        if (readAhead) {
            Object outcome = state.scrollToItem(trailing, leading, continuation);
            if (outcome == suspended) {
                return outcome;
            }
        } else {
            state.getClass();
            ScrollToItemBlock block = new ScrollToItemBlock(state, trailing, leading, null);
            Object outcome = state.scroll(ScrollPriority.Default, block, continuation);
            if (outcome != suspended) {
                outcome = unit;
            }
            if (outcome == suspended) {
                return outcome;
            }
        }
        return unit;
    }

    /**
     * Searches the layout-node-to-holder map linearly for the entry whose node's semanticsId
     * equals virtualId. The following step runs only when such an entry exists and has a non-null
     * holder.
     */
    public static final void reportMissingNode(AnimatedView owner, int virtualId) {
        Iterator iterator = ((Iterable) owner.getLayoutNodeToHolder().entrySet()).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((LayoutNode) ((Map.Entry) candidate).getKey()).semanticsId != virtualId);
        Map.Entry entry = (Map.Entry) candidate;
        if (entry != null && entry.getValue() != null) {
            Stubs.unsupported();
        }
    }

    /**
     * Turns a raw record into a SensorRecord, or returns null when the trimmed name fails
     * SensorNames.isValidName, starts with "SIBI:", matches no SxKind code, or maps to GS3. Ids of
     * the wrong length become null and the interval is normalised per kind. A negative start time
     * becomes 0, and state is clamped to 0-3.
     */
    public static SensorRecord parseSensorRecord(RawSensorRecord raw) {
        int interval = raw.interval;
        String name = StringUtils.trim(raw.name).toString();
        boolean valid = SensorNames.isValidName(name);
        SensorRecord none = null;
        if (valid && !StringUtils.startsWith(name, "SIBI:", true)) {
            EnumEntryList entries = SxKind.entries;
            entries.getClass();
            EnumEntryIterator kinds = new EnumEntryIterator(0, entries);
            Object candidate;
            do {
                if (!kinds.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = kinds.next();
            } while (((SxKind) candidate).code != raw.kindCode);
            SxKind kind = (SxKind) candidate;
            if (kind == null || kind == SxKind.GS3) {
                return none;
            }
            UUID baseUuid = UuidHelpers.baseUuid;
            String shortId = GlucoseUtils2.bytesToText(raw.shortId);
            // The short id must decode to exactly 8 characters and the long id to 8-16 characters;
            // otherwise each is stored as null.
            if (shortId.length() != 8) {
                shortId = null;
            }
            String longId = GlucoseUtils2.bytesToText(raw.longId);
            int length = longId.length();
            if (8 > length || length >= 17) {
                longId = null;
            }
            // Only SIBIONICS2 keeps a custom interval: values 1 to 22 pass as they are, 300 stays
            // 300 and anything else becomes 22. Every other kind is set to 300. Example: 0 and 40
            // both give 22, while 15 stays 15.
            if (kind == SxKind.SIBIONICS2) {
                if (1 > interval || interval >= 23) {
                    if (interval == 300) {
                        interval = 300;
                    } else {
                        interval = 22;
                    }
                }
            } else {
                interval = 300;
            }
            long startTime = raw.startTime;
            // The probe mode is CHINESE only for the CHINESE kind and V120 for every other kind.
            return new SensorRecord(name, UuidHelpers.addressOf(raw.address), kind, shortId, longId, startTime < 0L ? 0L : startTime, kotlin.ranges.RangesKt.coerceIn(raw.state, 0, 3), interval,
                    kind == SxKind.CHINESE ? ProbeMode.CHINESE : ProbeMode.V120);
        }
        return none;
    }

    /**
     * Maps role codes 0, 1, 3, 5, 6 and 7 to Android widget class names. Any other code, 2 and 4
     * included, gives null and leaves the class name unset.
     */
    public static final String checkNotNullWithMessageClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    /**
     * Below API 28 nothing is written, so the stream receives no icon data there.
     */
    public static final void writeIconToStream(Icon icon, DataOutputStream stream) throws IOException {
        icon.getClass();
        if (Build.VERSION.SDK_INT >= 28) {
            IconHelpers.writeIcon(icon, stream);
        }
    }

    /**
     * Returns quietly for a non-null value; null raises the illegal-state error with msg through
     * Throwers.
     */
    public static void checkNotNullWithMessage(Object value, String msg) {
        if (value != null) {
            return;
        }
        Throwers.throwIllegalState(msg);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable passes through, and the
        // compiler accepts checked exceptions without a throws clause. The RuntimeException return
        // type lets callers write throw sneakyThrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}
