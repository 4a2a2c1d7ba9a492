/*
 * Handles the view translation callbacks for a ComposeHostView. Each callback switches its
 * content-capture manager's translation mode and then visits each current semantics node: clearing
 * and hiding set SHOW_ORIGINAL, and showing sets SHOW_TRANSLATED. On nodes whose SHOWS_TRANSLATION
 * property qualifies, it runs the matching action and ignores the action's result. All three
 * methods share the same open-addressed table walk and return true on every path.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

public final class ViewTranslationHandler implements ViewTranslationCallback {
    /**
     * Holds no state, so one shared instance serves every view.
     */
    public static final ViewTranslationHandler INSTANCE = new ViewTranslationHandler();

    @Override
    public final boolean onClearTranslation(View view) {
        // The view must be a ComposeHostView; any other view throws ClassCastException here.
        ComposeHostView androidComposeView = (ComposeHostView) view;
        CaptureManager captureManager = androidComposeView.getContentCaptureManager$ui();
        captureManager.getClass();
        // The mode changes even when there are no nodes to visit.
        captureManager.translationMode = TranslationMode.SHOW_ORIGINAL;
        IntObjectTable nodes = captureManager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Each metadata word holds eight one-byte slot markers. lastGroup is the last word
        // scanned, and an array shorter than two words means there are no slots.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            // Walk the occupied slots of each metadata group (one byte per slot, full when the high bit is clear).
            while (true) {
                long word = metadata[i];
                // A group is skipped when every byte is an empty or deleted marker, meaning high
                // bit set and low bit clear, which is what this mask tests.
                if ((word & ((~word) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Evaluates to 8 for every group before the last and to 7 for the last: when i
                    // equals lastGroup, ~0 >>> 31 is 1.
                    int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks an occupied slot, whose value sits at index i × 8
                        // + slot.
                        if ((word & 255) < 128L) {
                            PropertySet config = ((Slot) values[(i << 3) + slot]).item.config.properties;
                            // Any node with SHOWS_TRANSLATION set, true or false, gets its
                            // translateActions action run with no argument.
                            if (config.get(SemanticsProps.SHOWS_TRANSLATION) != null) {
                                ActionHolder actionHolder = (ActionHolder) config.get(SemanticActionKeys.translateActions);
                                if (actionHolder != null) {
                                    ColorList action = (ColorList) actionHolder.action;
                                    if (action != null) {
                                        Boolean result = (Boolean) action.invoke();
                                    }
                                }
                            }
                        }
                        // Moves the next slot's marker into the low byte.
                        word >>= 8;
                    }
                    // Only the last group scans fewer than eight slots, so this ends the walk.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    // Reaching the last group ends the walk with true, as does the break above.
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        ComposeHostView androidComposeView = (ComposeHostView) view;
        CaptureManager captureManager = androidComposeView.getContentCaptureManager$ui();
        captureManager.getClass();
        // Hiding sets the same mode as clearing; only the node filter and the action differ.
        captureManager.translationMode = TranslationMode.SHOW_ORIGINAL;
        IntObjectTable nodes = captureManager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                if ((word & ((~word) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128L) {
                            PropertySet config = ((Slot) values[(i << 3) + slot]).item.config.properties;
                            // Only nodes currently showing a translation get showOriginalAction
                            // called with false.
                            if (ObjectsUtil.areEqual(config.get(SemanticsProps.SHOWS_TRANSLATION), Boolean.TRUE)) {
                                ActionHolder actionHolder = (ActionHolder) config.get(SemanticActionKeys.showOriginalAction);
                                if (actionHolder != null) {
                                    ComposeLambda2 action = (ComposeLambda2) actionHolder.action;
                                    if (action != null) {
                                        Boolean result = (Boolean) action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        ComposeHostView androidComposeView = (ComposeHostView) view;
        CaptureManager captureManager = androidComposeView.getContentCaptureManager$ui();
        captureManager.getClass();
        captureManager.translationMode = TranslationMode.SHOW_TRANSLATED;
        IntObjectTable nodes = captureManager.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long word = metadata[i];
                if ((word & ((~word) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                    int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128L) {
                            PropertySet config = ((Slot) values[(i << 3) + slot]).item.config.properties;
                            // The reverse of hiding: nodes showing the original get
                            // showOriginalAction called with true.
                            if (ObjectsUtil.areEqual(config.get(SemanticsProps.SHOWS_TRANSLATION), Boolean.FALSE)) {
                                ActionHolder actionHolder = (ActionHolder) config.get(SemanticActionKeys.showOriginalAction);
                                if (actionHolder != null) {
                                    ComposeLambda2 action = (ComposeLambda2) actionHolder.action;
                                    if (action != null) {
                                        Boolean result = (Boolean) action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }
}
