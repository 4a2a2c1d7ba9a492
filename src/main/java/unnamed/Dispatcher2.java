/*
 * Dispatches one single-argument callback chosen by the integer kind given at construction. invoke
 * switches on kind, casts the stored target and the argument to the types that branch needs, and
 * returns that branch's result or the shared unit value. The branches are unrelated: self-safe
 * collection and map rendering, reference-code checksum decoding with best-match search, alignment
 * line collection, insets rulers, semantic filtering, tab-separated event parsing with a
 * per-sensor cap, scroll-by-drag, and small delegations. Both fields are final, but several
 * branches mutate the target or objects reached from it, and the traversal branch recurses through
 * a fresh instance of its own kind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.View;

import java.nio.charset.Charset;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class Dispatcher2 implements ComposeLambda2 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value falls
     * to the default, including the 29 set by the second constructor.
     */
    public final int kind;
    /**
     * Branch-specific receiver, cast in invoke to the type its kind expects; a wrong type only
     * throws ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public Dispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 29 so that invoke reaches the default branch, which clears pendingResult.
     */
    public Dispatcher2(PendingResult pendingResult, ResultOwner resultOwner) {
        this.kind = 29;
        this.target = pendingResult;
    }

    @Override // unnamed.ComposeLambda2
    public final Object invoke(Object p0) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Rendering the collection itself with String.valueOf would call its own toString
                // again and recurse without end, so the self-reference gets a placeholder instead.
                return p0 == (BaseCollection) obj ? "(this Collection)" : String.valueOf(p0);
            case 1: {
                BaseMap map = (BaseMap) obj;
                Map.Entry entry = (Map.Entry) p0;
                // getClass acts as a null check: a null entry throws NullPointerException here.
                entry.getClass();
                Object key = entry.getKey();
                String keyText;
                // Key and value are each compared with the map by identity, so a map that holds
                // itself prints a placeholder rather than recursing.
                if (key == map) {
                    keyText = "(this Map)";
                } else {
                    keyText = String.valueOf(key);
                }
                StringBuilder sb = new StringBuilder(keyText);
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value != map ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            }
            case 2: {
                Iterable references = (List) obj;
                CatalogEntry catalogEntry = (CatalogEntry) p0;
                catalogEntry.getClass();
                // Each reference code is scored against the same catalog entry, and only
                // references whose decoding succeeded produce a match.
                ArrayList matches = new ArrayList<>();
                for (ReferenceCode reference : (Iterable<ReferenceCode>) references) {
                    String expected = reference.value;
                    // The setting text is trimmed and uppercased with the US locale, so hex
                    // letters are checked and compared in one case.
                    String trimmed = StringUtils.trim(catalogEntry.settingContent).toString();
                    Locale locale = Locale.US;
                    String raw = Helpers.toUpperWithLocale(locale, trimmed, locale);
                    DecodedCode decoded;
                    decode: {
                        // Only even-length hex strings of at least 10 characters are decoded
                        if (raw.length() >= 10 && raw.length() % 2 == 0) {
                            // Every character is scanned; the first non-hex one breaks out of the
                            // loop and leaves decoded null.
                            int index = 0;
                            while (true) {
                                if (index >= raw.length()) {
                                    // The last two characters are a checksum over the bytes of
                                    // everything before them; for example, a 12-character string
                                    // gives a 10-character body of 5 bytes and a 2-character
                                    // checksum.
                                    String body = StringUtils.dropLast(2, raw);
                                    String checksum = StringUtils.takeLast(2, raw);
                                    byte[] bytes = HexUtils.decodeHex(body);
                                    if (bytes == null) {
                                        decoded = null;
                                        break decode;
                                    }
                                    int crc = 0;
                                    // Table-driven one-byte CRC: each byte, masked to 0..255, is
                                    // XORed into the running value to index the table.
                                    for (byte value : bytes) {
                                        crc = Checksums.crcTable[crc ^ value & 0xff];
                                    }
                                    String computed = String.format("%02X",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(crc & 0xff)}, 1));
                                    // The payload is the text without its last 8 characters, so a
                                    // 12-character string keeps only its first 4. A failed
                                    // checksum still yields a DecodedCode, flagged false, and it
                                    // is scored like a valid one.
                                    String payload = StringUtils.dropLast(8, raw);
                                    if (!computed.equalsIgnoreCase(checksum)) {
                                        decoded = new DecodedCode(catalogEntry, payload, payload, false, computed, checksum);
                                        break decode;
                                    }
                                    String original;
                                    // When the lengths agree and the payload has at least 24
                                    // characters, one 8-character span is copied from the expected
                                    // code into the payload before scoring. That is characters
                                    // 8..15 for a 168-character code and 16..23 otherwise, so the
                                    // span never counts as a mismatch; the unpatched text is kept
                                    // as original.
                                    if (expected.length() == payload.length() && payload.length() >= 24) {
                                        StepRange segment;
                                        if (expected.length() == 168) {
                                            segment = new IndexRange(8, 15, 1);
                                        } else {
                                            segment = new IndexRange(16, 23, 1);
                                        }
                                        // segment.last is inclusive, so end is exclusive: 8..15
                                        // gives substring(8, 16), which is eight characters.
                                        int end = segment.last + 1;
                                        int start = segment.first;
                                        String replacement = expected.substring(start, end);
                                        StringBuilder builder;
                                        // Both spans give end equal to start plus 8, and the
                                        // payload is at least 24 long, so only the first path runs
                                        // here.
                                        if (end >= start) {
                                            builder = new StringBuilder();
                                            builder.append(payload, 0, start);
                                            builder.append((CharSequence) replacement);
                                            builder.append(payload, end, payload.length());
                                        } else {
                                            ErrorHelper.raise(MessageBuilder.build(end, "End index (", start,
                                                    ") is less than start index (", ")."));
                                            builder = null;
                                        }
                                        String patched = builder.toString();
                                        original = payload;
                                        payload = patched;
                                    } else {
                                        original = payload;
                                    }
                                    decoded = new DecodedCode(catalogEntry, payload, original, true, computed, checksum);
                                    break decode;
                                }
                                if (!HexUtils.isHexDigit(raw.charAt(index))) {
                                    break;
                                }
                                index++;
                            }
                        }
                        decoded = null;
                    }
                    CodeMatch match;
                    if (decoded == null) {
                        match = null;
                    } else {
                        String actual = decoded.payload;
                        // Distance counts the differing two-character pairs over the shared
                        // length, compared case-insensitively, plus the difference in pair counts.
                        // For example, expected AABBCC against actual AABD shares 2 pairs, pair 1
                        // differs (BB vs BD) and the counts differ by 1, so distance is 2.
                        int pairCount = Math.min(expected.length(), actual.length()) / 2;
                        int mismatches = 0;
                        for (int pair = 0; pair < pairCount; pair++) {
                            int offset = pair * 2;
                            if (!expected.regionMatches(true, offset, actual, offset, 2)) {
                                mismatches++;
                            }
                        }
                        int distance = Math.abs(expected.length() / 2 - actual.length() / 2) + mismatches;
                        // At most four ByteDifference records are kept, with mismatches in the
                        // shared part listed first.
                        ArrayList differences = new ArrayList<>(4);
                        int commonPairs = Math.min(expected.length(), actual.length()) / 2;
                        for (int pair = 0; pair < commonPairs && differences.size() < 4; pair++) {
                            int offset = pair * 2;
                            if (!expected.regionMatches(true, offset, actual, offset, 2)) {
                                int next = offset + 2;
                                String expectedPair = expected.substring(offset, next);
                                String actualPair = actual.substring(offset, next);
                                differences.add(new ByteDifference(expectedPair, pair, actualPair));
                            }
                        }
                        // Free slots are filled with the pairs past the shorter string, and the
                        // side that has run out gets null; in the example above, pair 2 is
                        // recorded as CC against null.
                        if (differences.size() < 4) {
                            int max = Math.max(expected.length() / 2, actual.length() / 2);
                            for (; commonPairs < max && differences.size() < 4; commonPairs++) {
                                int offset = commonPairs * 2;
                                int next = offset + 2;
                                String expectedPair = next <= expected.length() ? expected.substring(offset, next) : null;
                                String actualPair = next <= actual.length() ? actual.substring(offset, next) : null;
                                differences.add(new ByteDifference(expectedPair, commonPairs, actualPair));
                            }
                        }
                        // Equal lengths are required as well, because a trailing odd character is
                        // not counted in distance; for example, lengths 11 and 10 both give 5
                        // pairs.
                        boolean exact = distance == 0 && expected.length() == actual.length();
                        match = new CodeMatch(reference, decoded, distance, exact, differences);
                    }
                    if (match != null) {
                        matches.add(match);
                    }
                }
                // Pick the match with the smallest distance, keeping the first on ties
                Iterator iterator = matches.iterator();
                // Null is returned when no reference produced a match, for example when the
                // setting text is not hex.
                Object best;
                if (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    search: while (true) {
                        best = candidate;
                        while (iterator.hasNext()) {
                            candidate = iterator.next();
                            Integer zero = 0;
                            int compareTo = ((Comparable) Integer.valueOf(((CodeMatch) best).distance))
                                    .compareTo((Object) Integer.valueOf(((CodeMatch) candidate).distance));
                            if (compareTo == 0) {
                                compareTo = ((Comparable) zero).compareTo((Object) zero);
                            }
                            if (compareTo > 0) {
                                continue search;
                            }
                        }
                        break;
                    }
                } else {
                    best = null;
                }
                return (CodeMatch) best;
            }
            case 3: {
                LineCollector collector = (LineCollector) obj;
                LayoutHost layoutHost = (LayoutHost) p0;
                // A line count of Integer.MAX_VALUE makes this branch do nothing.
                if (layoutHost.getLineCount() != Integer.MAX_VALUE) {
                    // Stale line values are recomputed first, so the entries read below are
                    // current.
                    if (layoutHost.lineState().dirty) {
                        layoutHost.relayout();
                    }
                    for (Map.Entry e : (Set<Map.Entry>) layoutHost.lineState().values.entrySet()) {
                        collector.addLine((AlignmentRef) e.getKey(), ((Number) e.getValue()).intValue(), layoutHost.getLayoutResult());
                    }
                    // Then walks outward through the wrapping coordinators, adding every line each
                    // one holds, and stops before the owner's own layout result. getClass makes a
                    // null wrapper throw instead of the loop continuing.
                    NodeCoordinator nz = layoutHost.getLayoutResult().wrappedBy;
                    nz.getClass();
                    while (!nz.equals(collector.owner.getLayoutResult())) {
                        for (AlignmentRef lineKey : (Set<AlignmentRef>) collector.linesOf(nz).keySet()) {
                            collector.addLine(lineKey, collector.lineValue(nz, lineKey), nz);
                        }
                        nz = nz.wrappedBy;
                        nz.getClass();
                    }
                }
                return unit;
            }
            case 4: {
                ParseRequest request = (ParseRequest) obj;
                return ((Parser) p0).parse(request.input);
            }
            case 5: {
                InsetsNode insetsNode = (InsetsNode) obj;
                RulerScope rulerScope = (RulerScope) p0;
                ComposeHostView hostView = insetsNode.hostView;
                // Rulers are provided only while at least one insets animation is running;
                // otherwise nothing is written.
                if (hostView.getInsetsListener().animations.size() > 0) {
                    RulerDefaults rulerDefaults = InsetsRulers.defaults;
                    rulerScope.active = true;
                    NodeCoordinator coordinator = rulerScope.coordinator;
                    Coordinates coordinates = coordinator.coordinates();
                    if (PackedIntPair.equalPacked(rulerScope.origin, 9223372034707292159L)) {
                        // Origin and size are captured only when the stored origin still equals
                        // the packed constant; otherwise they keep their earlier values.
                        rulerScope.origin = GeneralHelpers.roundPackedFloats(coordinates.toWindow(0L));
                        rulerScope.size = coordinates.getSize();
                    }
                    coordinator.layoutNode().measureDelegate.invalidate();
                    long size = coordinates.getSize();
                    PropertySet insetsByType = hostView.getInsetsListener().insetsByType;
                    // The size packs width into the high 32 bits and height into the low 32 bits:
                    // (100L << 32) | 50 gives width 100 and height 50.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 4294967295L);
                    // Every listed type must have an entry in insetsByType, or
                    // NullPointerException is thrown. Current and maximum rulers are always
                    // written, while source and target rulers are written only while that type
                    // animates.
                    for (InsetsType insetsType : InsetsRulers.types) {
                        InsetsValues insetsValues = (InsetsValues) insetsByType.get(insetsType);
                        if (insetsValues == null) {
                            throw new NullPointerException();
                        }
                        InsetsTypeRulers typeRulers = (InsetsTypeRulers) insetsType;
                        InsetsRulers.provide(rulerScope, typeRulers.currentRulers, insetsValues.currentInsets, width, height);
                        if (((Boolean) insetsValues.animating.getValue()).booleanValue()) {
                            InsetsRulers.provide(rulerScope, insetsValues.sourceRulers, insetsValues.sourceInsets, width, height);
                            InsetsRulers.provide(rulerScope, insetsValues.targetRulers, insetsValues.targetInsets, width, height);
                        }
                        InsetsRulers.provide(rulerScope, typeRulers.maximumRulers, insetsValues.maximumInsets, width, height);
                    }
                    NodeList rulerBounds = hostView.getInsetsListener().rulerBounds;
                    // The bounds state at each index is paired with the RectRulers at the same
                    // index in rulerSets, so both lists must keep the same order and rulerSets
                    // must be at least as long.
                    if (rulerBounds.isNotEmpty()) {
                        NodeList rulerSets = hostView.getInsetsListener().rulerSets;
                        Object[] content = rulerBounds.content;
                        int count = rulerBounds.size;
                        for (int index = 0; index < count; index++) {
                            MutableState2 boundsState = (MutableState2) content[index];
                            RectRulers rectRulers = (RectRulers) rulerSets.get(index);
                            Rect rect = (Rect) boundsState.getValue();
                            rulerScope.put(rectRulers.left(), rect.left);
                            rulerScope.put(rectRulers.top(), rect.top);
                            rulerScope.put(rectRulers.right(), rect.right);
                            rulerScope.put(rectRulers.bottom(), rect.bottom);
                        }
                    }
                }
                return unit;
            }
            case 6:
                return ((SemanticsMatcher) obj).matches(((SemanticNode) p0).config);
            case 7: {
                Resources resources = (Resources) obj;
                return CatalogHelpers.shouldSkipItem((SemanticNode) p0, resources);
            }
            case 8: {
                TextSplitter splitter = (TextSplitter) obj;
                String text = (String) p0;
                text.getClass();
                List parts = splitter.split(text);
                return new IterableWrapper(4, parts);
            }
            case 9: {
                ScaledContent scaleSource = (ScaledContent) obj;
                LayerScope layerScope = (LayerScope) p0;
                // Both axes read the same scale state, so the scaling stays uniform.
                layerScope.setScaleX(scaleSource.scale.getValue());
                layerScope.setScaleY(scaleSource.scale.getValue());
                return unit;
            }
            case 10: {
                Base64.Decoder decoder = (Base64.Decoder) obj;
                String str = (String) p0;
                str.getClass();
                Object result;
                try {
                    // The line must split into exactly three tab-separated fields: a decimal long
                    // followed by two Base64 texts decoded as UTF-8. Any other field count gives
                    // null.
                    List parts = StringUtils.split(str, new char[]{'\t'}, 6);
                    if (parts.size() != 3) {
                        result = null;
                    } else {
                        byte[] decode = decoder.decode((String) parts.get(1));
                        decode.getClass();
                        Charset charset = kotlin.text.Charsets.UTF_8;
                        String first = new String(decode, charset);
                        byte[] decode2 = decoder.decode((String) parts.get(2));
                        decode2.getClass();
                        String second = new String(decode2, charset);
                        long leadingValue = Long.parseLong((String) parts.get(0));
                        result = new BleErrorEvent(leadingValue, first, second);
                    }
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                return (BleErrorEvent) (!(result instanceof Failure) ? result : null);
            }
            case 11: {
                HashMap hashMap = (HashMap) obj;
                BleErrorEvent bleErrorEvent = (BleErrorEvent) p0;
                bleErrorEvent.getClass();
                Locale locale = Locale.ROOT;
                // Sensor ids are trimmed and uppercased with the root locale, so " ab" and "AB"
                // share one counter in the map held by this instance.
                String upperWithLocale = Helpers.toUpperWithLocale(locale, StringUtils.trim(bleErrorEvent.sensorId).toString(), locale);
                Integer num = (Integer) hashMap.get(upperWithLocale);
                int intValue = num != null ? num.intValue() : 0;
                int allowed = 1;
                // Each id is allowed 20 times. The count stops at 20, and every later call for
                // that id returns false; the map is changed in place and gains one key per new id.
                if (intValue >= 20) {
                    allowed = 0;
                } else {
                    hashMap.put(upperWithLocale, Integer.valueOf(intValue + 1));
                }
                return Boolean.valueOf(allowed != 0);
            }
            case 12: {
                DateFormat dateFormat = (DateFormat) obj;
                // The argument is epoch milliseconds, formatted with the target's own pattern,
                // time zone and locale.
                String format = dateFormat.format(new Date(((Long) p0).longValue()));
                format.getClass();
                return format;
            }
            case 13: {
                CancellationSignal cancellationSignal = (CancellationSignal) obj;
                // A null throwable means normal completion and leaves the signal alone; any error
                // cancels it.
                if (((Throwable) p0) != null) {
                    cancellationSignal.cancel();
                }
                return unit;
            }
            case 14: {
                ViewNode viewNode = (ViewNode) obj;
                LayoutContext layoutContext = (LayoutContext) p0;
                ViewAdapter adapter = viewNode.adapter;
                // The adapter is created on first use and cached on the node, so later calls
                // return the same instance; the layout context is not read.
                if (adapter != null) {
                    return adapter;
                }
                View view = viewNode.view;
                ViewAdapter created = new ViewAdapter(view);
                viewNode.adapter = created;
                return created;
            }
            case 15: {
                DescribedProgress semanticsInfo = (DescribedProgress) obj;
                ResultCallback3 receiver = (ResultCallback3) p0;
                String description = semanticsInfo.description;
                // The content description is reported only when it is set, as a one-element list.
                if (description != null) {
                    kotlin.reflect.KProperty[] properties = SemanticsUtil.properties;
                    receiver.onResult(SemanticsProps.CONTENT_DESCRIPTION, kotlin.collections.CollectionsKt.listOf(description));
                }
                float f = semanticsInfo.progress;
                // Masking off the sign bit and comparing against the all-ones exponent pattern
                // passes only finite values, so NaN or infinite progress is never reported.
                if ((Float.floatToRawIntBits(f) & Integer.MAX_VALUE) < 2139095040) {
                    kotlin.reflect.KProperty[] properties = SemanticsUtil.properties;
                    SemanticsKey semanticsKey = SemanticsProps.progress;
                    kotlin.reflect.KProperty property = SemanticsUtil.properties[11];
                    semanticsKey.getClass();
                    receiver.onResult(semanticsKey, Float.valueOf(f));
                }
                return unit;
            }
            case 16: {
                TraversalContext context = (TraversalContext) obj;
                DragTargetNode treeNode = (DragTargetNode) p0;
                // An attached node first flushes its pending child: a new dispatcher of this same
                // kind handles that child, and the child's subtree is visited only if that call
                // returns ContinueTraversal. The pending child and the accepting flag are then
                // cleared. A detached node and everything under it are skipped.
                if (treeNode.node.attached) {
                    DragTargetNode pendingChild = treeNode.lastChild;
                    if (pendingChild != null) {
                        Dispatcher2 dispatcher2 = new Dispatcher2(16, context);
                        if (dispatcher2.apply(pendingChild) == TraversalResult.ContinueTraversal) {
                            MiscUtils.visitSubtree(pendingChild, dispatcher2);
                        }
                    }
                    treeNode.lastChild = null;
                    treeNode.accepting = false;
                    return TraversalResult.ContinueTraversal;
                }
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
            case 17: {
                GestureTracker tracker = (GestureTracker) obj;
                PointerInputChange ec = (PointerInputChange) p0;
                // The tracker receives the change and its position before the change is consumed
                // here.
                long position = HelpUiUtils.getSelectedValue(ec, false);
                tracker.onEvent(ec, new Offset(position));
                ec.consume();
                return unit;
            }
            case 18: {
                ActionFunction actionFunction = (ActionFunction) obj;
                NodeElement element = (NodeElement) p0;
                // Elements other than FocusElement always pass; only focus elements go through the
                // action, whose result must be a Boolean.
                if (!(element instanceof FocusElement)) {
                    return true;
                }
                return ((Boolean) actionFunction.invoke(element)).booleanValue();
            }
            case 19: {
                FontLoader gu = (FontLoader) obj;
                FontRequest he = (FontRequest) p0;
                FontWeight weight = he.weight;
                int style = he.style;
                int synthesis = he.synthesis;
                Object cacheKey = he.cacheKey;
                // The request is rebuilt with its first field null, keeping weight, style,
                // synthesis and cache key, and the loader's result is unwrapped with getValue.
                return gu.loadFont(new FontRequest(null, weight, style, synthesis, cacheKey)).getValue();
            }
            case 20: {
                ValueConverter converter = (PendingConversion) obj;
                // The shared flag lets only the caller that flips it from false to true run the
                // conversion; every other call, from any instance, just returns unit.
                if (GlobalFlags.initialized.compareAndSet(false, true)) {
                    converter.convert(unit);
                }
                return unit;
            }
            case 21: {
                Cancellable cancellable = (Cancellable) obj;
                DrawScope2 lj = (DrawScope2) p0;
                CanvasRef canvasRef = lj.getCanvas().canvasRef();
                Action action = cancellable.action;
                // Nothing is drawn while the action is null.
                if (action != null) {
                    action.invoke(canvasRef, (DrawOwner) lj.getCanvas().owner);
                }
                return unit;
            }
            case 22: {
                EffectHolder effectHolder = (EffectHolder) obj;
                EffectScope effectScope = (EffectScope) p0;
                // Release is called before the optional callback, and both receive the same scope.
                effectHolder.release(effectScope);
                ComposeLambda2 callback = effectHolder.callback;
                if (callback != null) {
                    callback.invoke(effectScope);
                }
                return unit;
            }
            case 23: {
                LazyItemState itemState = (LazyItemState) obj;
                LayoutScope layoutScope = (LayoutScope) p0;
                // The layout scope is ignored; the kind-0 lambda captures only the item state.
                return new StateLambda(0, itemState);
            }
            case 24: {
                LazyLayoutState layoutState = (LazyLayoutState) obj;
                LayoutScope layoutScope = (LayoutScope) p0;
                // The layout scope is ignored here as well; the kind-2 lambda captures only the
                // layout state.
                return new StateLambda(2, layoutState);
            }
            case 25: {
                ScrollController controller = (ScrollController) obj;
                // The incoming delta is negated here and negated back on return, so the returned
                // value uses the caller's sign and is the amount consumed.
                float delta = -(Float) p0;
                // Dragging in a direction that cannot scroll consumes nothing.
                if (delta < 0.0f && !controller.canScrollForward() || delta > 0.0f && !controller.canScrollBackward()) {
                    delta = 0.0f;
                } else {
                    // A drag may start only with no more than half a unit pending; otherwise
                    // throwIllegalState is called.
                    if (!(Math.abs(controller.pendingScroll) <= 0.5f)) {
                        ArgumentUtils.throwIllegalState("entered drag with non-zero pending scroll");
                    }
                    controller.dragging = true;
                    // Only once the accumulated amount exceeds 0.5 is it rounded to a whole step
                    // and applied; for example, pending -3.7 rounds to -4. Smaller amounts stay
                    // pending for the next call.
                    if (Math.abs(controller.pendingScroll += delta) > 0.5f) {
                        float pending = controller.pendingScroll;
                        int round = Math.round(pending);
                        ScrollPosition moved = ((ScrollPosition) controller.positionState.getValue()).moveBy(round, !controller.reversed);
                        ScrollPosition accepted = null;
                        if (moved != null) {
                            ScrollPosition anchor = controller.anchor;
                            // With an anchor set, the move is accepted only if the anchor can move
                            // by the same amount too, and the anchor then advances.
                            if (anchor != null) {
                                ScrollPosition movedAnchor = anchor.moveBy(round, true);
                                if (movedAnchor != null) {
                                    controller.anchor = movedAnchor;
                                    accepted = moved;
                                }
                            } else {
                                accepted = moved;
                            }
                        }
                        if (accepted != null) {
                            controller.applyPosition(accepted, controller.reversed, true);
                            controller.changeSignal.setValue(unit);
                            controller.dispatchScroll(pending - controller.pendingScroll, accepted);
                        } else {
                            // When the move is rejected, any prefetch is cancelled and the current
                            // position is dispatched instead.
                            PrefetchHandle prefetch = controller.prefetch;
                            if (prefetch != null) {
                                prefetch.cancel();
                            }
                            controller.dispatchScroll(pending - controller.pendingScroll, controller.currentPosition());
                        }
                    }
                    // Whatever is still pending beyond 0.5 counts as not consumed. It is removed
                    // from delta and cleared, so with -3.7 still pending the method returns zero.
                    if (!(Math.abs(controller.pendingScroll) <= 0.5f)) {
                        delta -= controller.pendingScroll;
                        controller.pendingScroll = 0.0f;
                    }
                }
                return -delta;
            }
            case 26: {
                ValueFilter filter = (ValueFilter) obj;
                // A null filter accepts every value.
                return filter != null ? filter.accepts(p0) : true;
            }
            case 27: {
                HostWindow hostWindow = (HostWindow) obj;
                ColorList colorList = (ColorList) p0;
                colorList.getClass();
                // The work is posted to the window's handler rather than run inline, so it
                // executes later on that handler's thread.
                hostWindow.handler.post(new RunnableDispatcher(2, colorList));
                return unit;
            }
            case 28:
                return ((MatchGroups) obj).group((Integer) p0);
            default: {
                PendingResult pendingResult = (PendingResult) obj;
                Throwable error = (Throwable) p0;
                // Covers kind 29 from the second constructor and any other unlisted kind; the
                // result is set to null whether or not an error was passed.
                pendingResult.setResult(null);
                return unit;
            }
        }
    }

    /**
     * Forwards to invoke; the traversal branch calls it when recursing into a pending child.
     */
    public final Object apply(Object p0) {
        return invoke(p0);
    }
}
