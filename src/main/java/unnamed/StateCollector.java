/*
 * A flow collector whose emit dispatches on classId. The default body applies a user style
 * selection to a WatchRenderer's color styles, palette and complication drawables. Id 3 handles
 * editor UI state by updating the preview image and checkbox. Id 2 counts emissions in a
 * LongHolder. Id 1 copies a progress event into a float state. Id 0 copies a number into a
 * FloatStateOwner's state. Each body finishes without suspending and returns KotlinUnit, except
 * the editor body on an unmatched state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.wear.watchface.complications.rendering.ComplicationDrawable;

import java.util.Map;
import java.util.Set;

import tk.gardetor.Applic;
import tk.gardetor.watchface.editor.WatchFaceConfigActivity;

public final class StateCollector implements FlowCollector {
    public final int classId;
    public final Object target;

    public StateCollector(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        switch (this.classId) {
            default: {
                UserStyleState selection = (UserStyleState) object;
                WatchRenderer renderer = (WatchRenderer) this.target;
                Paint basePaint = WatchRenderer.basePaint;
                Context context = renderer.context;
                Logger.debug("WatchRenderer", "updateWatchFace(): " + selection);
                // The setting flag is pushed on every emission, whether or not the color style
                // changes.
                renderer.setSettingEnabled(Applic.isSettingEnabled());
                ColorStylePair styles = renderer.colorStyles;
                // Only entries whose setting id is "color_style_setting" change the styles. Each
                // match replaces the primary style and keeps the secondary one, so the last match
                // in iteration order wins.
                for (Map.Entry entry : (Set<Map.Entry>) (Set) selection.selectedOptions.entrySet()) {
                    if (ObjectsUtil.areEqual(((UserStyleSetting) entry.getKey()).id.value, "color_style_setting")) {
                        Object value = entry.getValue();
                        String styleId = ((StyleOption) value).id.toString();
                        ColorStyle style;
                        if (styleId.equals("ambient_style_id")) {
                            style = ColorStyle.AMBIENT;
                        } else if (styleId.equals("red_style_id")) {
                            style = ColorStyle.RED;
                        } else if (styleId.equals("green_style_id")) {
                            style = ColorStyle.GREEN;
                        } else if (styleId.equals("blue_style_id")) {
                            style = ColorStyle.BLUE;
                        } else {
                            // Unknown ids fall back to white.
                            boolean isWhite = styleId.equals("white_style_id");
                            // WHITE is preset and is overwritten only by the yellow or gray ids;
                            // for example, an id of "purple_style_id" stays WHITE.
                            style = ColorStyle.WHITE;
                            if (!isWhite) {
                                if (styleId.equals("yellow_style_id")) {
                                    style = ColorStyle.YELLOW;
                                } else if (styleId.equals("gray_style_id")) {
                                    style = ColorStyle.GRAY;
                                }
                            }
                        }
                        ColorStyle secondary = styles.secondary;
                        styles = new ColorStylePair(style, secondary);
                    }
                }
                // The palette and the drawables are rebuilt only when the computed pair is not
                // equal to the current one, so repeated emissions with the same selection do no
                // drawing work.
                if (!ObjectsUtil.areEqual(renderer.colorStyles, styles)) {
                    renderer.colorStyles = styles;
                    ColorStyle primary = styles.primary;
                    ColorStyle secondary = styles.secondary;
                    // The primary style supplies the first color and the complication style
                    // resource; the secondary style supplies the last color.
                    renderer.palette = new WatchFacePalette(context.getColor(primary.colorRes), primary.complicationStyleRes, context.getColor(secondary.colorRes));
                    // Swap in a freshly styled drawable for every complication slot.
                    for (Map.Entry entry : (Set<Map.Entry>) renderer.slotManager.slots.entrySet()) {
                        ComplicationEntry slot = (ComplicationEntry) entry.getValue();
                        int marker = ComplicationDrawable.classInitMarker;
                        // Each slot gets its own drawable inflated from the palette's style
                        // resource; when inflation returns null, that slot keeps its current
                        // drawable.
                        ComplicationDrawable drawable = (ComplicationDrawable) context.getDrawable(renderer.palette.complicationStyleRes);
                        if (drawable == null) {
                            drawable = null;
                        } else {
                            drawable.setContext(context);
                        }
                        if (drawable != null) {
                            drawable.activeStyle.b(0);
                            drawable.ambientStyle.b(0);
                            ComplicationRenderer complicationRenderer = (ComplicationRenderer) slot.getRenderer();
                            // The old drawable's callback is cleared first so it no longer
                            // triggers redraws. Its complication data is carried over to the new
                            // drawable, and the ambient flags are copied from the source.
                            complicationRenderer.drawable.setCallback(null);
                            drawable.setCallback(complicationRenderer.drawCallback);
                            drawable.setComplicationData(complicationRenderer.drawable.complicationData, false);
                            complicationRenderer.drawable = drawable;
                            ComplicationSource watchState = complicationRenderer.complicationSource;
                            drawable.isLowBitAmbient = watchState.hasLowBitAmbient;
                            drawable.isBurnInProtectionOn = watchState.hasBurnInProtection;
                        }
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                EditorUiState state = (EditorUiState) object;
                // The loading state only logs; nothing in the UI changes.
                if (state instanceof EditorLoading) {
                    Logger.debug("WatchFaceConfigActivity", "StateFlow Loading: Initializing");
                } else {
                    // Any state other than loading or success ends in throwNoWhenBranchMatched.
                    if (!(state instanceof EditorSuccess)) {
                        ArgumentUtils.throwNoWhenBranchMatched();
                        return null;
                    }
                    Logger.debug("WatchFaceConfigActivity", "StateFlow Success.");
                    WatchFaceConfigActivity activity = (WatchFaceConfigActivity) this.target;
                    PreviewData data = ((EditorSuccess) state).data;
                    int instanceId = WatchFaceConfigActivity.INSTANCE_ID;
                    Logger.debug("WatchFaceConfigActivity", "updateWatchFacePreview: " + data);
                    Logger.debug("WatchFaceConfigActivity", "\tselected color style: " + data.colorStyle);
                    BindingHolder binding = activity.binding;
                    // The binding must be set before a success state arrives; otherwise
                    // throwUninitialized is called. It is checked again before the second use.
                    if (binding == null) {
                        ObjectsUtil.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) ((PreviewBinding) binding.preview).imageView).setImageBitmap(data.previewImage);
                    BindingHolder currentBinding = activity.binding;
                    if (currentBinding == null) {
                        ObjectsUtil.throwUninitialized("binding");
                        throw null;
                    }
                    ((CheckBox) currentBinding.checkBox).setChecked(Applic.isSettingEnabled());
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                ((Number) object).longValue();
                LongHolder counter = (LongHolder) this.target;
                counter.setLongValue(1L + counter.longValue());
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                MutableFloatValue progressState = (MutableFloatValue) this.target;
                float progress = ((ProgressEvent) object).progress;
                Easing easing = Easings.DEFAULT;
                // The progress value is stored directly, without going through the easing.
                progressState.setFloat(progress);
                return KotlinUnit.INSTANCE;
            }
            // This case has no body, so control leaves the switch and stores the emitted number
            // below.
            case 0:
        }
        float floatValue = ((Number) object).floatValue();
        ((FloatStateOwner) this.target).state.setFloat(floatValue);
        return KotlinUnit.INSTANCE;
    }
}
