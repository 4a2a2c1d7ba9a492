/*
 * Parses the current element of a watch-face XML resource, with the mode field choosing the branch
 * in invoke. Mode 0 reads a ComplicationSlotBounds element into bounds and margin maps keyed by
 * ComplicationKind. Mode 1 appends a user-style setting to a list and indexes it by id, and any
 * other mode reads ComplicationSlotOverlay or OnWatchEditorData elements. invoke returns
 * KotlinUnit when the element is used and null when it is skipped with a warning, and it throws
 * XmlParseException for unexpected tags.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class WatchFaceXmlParser extends ParseStepBase implements ColorList {
    /**
     * Chooses the branch in invoke; the bounds constructor sets it to 0.
     */
    public final int mode;
    public final XmlResourceParser parser;
    /**
     * invoke casts this to a LazyHolder of bounds in mode 0 and to an ArrayList in every other
     * mode.
     */
    public final Serializable target;
    public final Resources resources;
    /**
     * Scale for horizontal dimensions (left, right, center_x, size_x, marginLeft, marginRight);
     * scaleY covers the vertical ones.
     */
    public final float scaleX;
    public final float scaleY;
    /**
     * Cast to a LazyHolder of margins in mode 0, to a HashMap of settings by id in mode 1, and to
     * an ObjectValueHolder in other modes.
     */
    public final Serializable secondaryTarget;

    // ComplicationSlotBounds
    public WatchFaceXmlParser(
            XmlResourceParser parser, Resources resources, float scaleX, float scaleY,
            LazyHolder bounds, LazyHolder margins
    ) {
        super(0);
        this.mode = 0;
        this.parser = parser;
        this.resources = resources;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.target = bounds;
        this.secondaryTarget = margins;
    }

    // UserStyle settings (mode 1) or ComplicationSlotOverlay / OnWatchEditorData entries (other modes)
    public WatchFaceXmlParser(
            XmlResourceParser parser, ArrayList items, Resources resources,
            float scaleX, float scaleY, Serializable extra, int mode
    ) {
        super(0);
        this.mode = mode;
        this.parser = parser;
        this.target = items;
        this.resources = resources;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.secondaryTarget = extra;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Serializable innerTarget = this.secondaryTarget;
        float scale2 = this.scaleY;
        float scale1 = this.scaleX;
        Serializable target = this.target;
        XmlResourceParser parser = this.parser;
        Resources resources = this.resources;
        // Case order does not matter in a Java switch: modes 0 and 1 have their own cases, and
        // every other mode takes default.
        switch (this.mode) {
            case 1: {
                ArrayList list = (ArrayList) target;
                HashMap map = (HashMap) innerTarget;
                String tagName = parser.getName();
                // A null tag name or an unknown tag throws XmlParseException.
                if (tagName != null) {
                    switch (tagName) {
                        case "BooleanUserStyleSetting":
                            // Each setting is appended, then put in the map under the id of the
                            // last list element. ListUserStyleSetting parsing receives the map, so
                            // it sees the settings from earlier elements. A repeated id replaces
                            // the map entry while the list keeps both.
                            list.add(BooleanStyleSetting.pool.parse(resources, parser));
                            map.put(((UserStyleSetting) CollectionUtils.last(list)).id.value,
                                    CollectionUtils.last(list));
                            return unit;
                        case "ComplicationSlotsUserStyleSetting":
                            list.add(ComplicationSlotsStyleParser.INSTANCE.parse(resources, parser, scale1, scale2));
                            map.put(((UserStyleSetting) CollectionUtils.last(list)).id.value,
                                    CollectionUtils.last(list));
                            return unit;
                        case "DoubleRangeUserStyleSetting":
                            list.add(DoubleRangeStyleParser.INSTANCE.parse(resources, parser));
                            map.put(((UserStyleSetting) CollectionUtils.last(list)).id.value,
                                    CollectionUtils.last(list));
                            return unit;
                        case "ListUserStyleSetting":
                            list.add(ListStyleParser.INSTANCE.parse(resources, parser, map));
                            map.put(((UserStyleSetting) CollectionUtils.last(list)).id.value,
                                    CollectionUtils.last(list));
                            return unit;
                        case "LongRangeUserStyleSetting":
                            list.add(LongRangeStyleParser.INSTANCE.parse(resources, parser));
                            map.put(((UserStyleSetting) CollectionUtils.last(list)).id.value,
                                    CollectionUtils.last(list));
                            return unit;
                        default:
                            throw new XmlParseException(parser);
                    }
                }
                throw new XmlParseException(parser);
            }
            default: {
                String tagName = parser.getName();
                if (ObjectsUtil.areEqual(tagName, "ComplicationSlotOverlay")) {
                    ArrayList list = (ArrayList) target;

                    Integer complicationSlotId = MqUtils.getIntAttribute(resources, parser, "complicationSlotId");
                    // Without complicationSlotId the overlay is skipped with a warning, and invoke
                    // returns null instead of KotlinUnit.
                    if (complicationSlotId != null) {
                        Boolean enabled = null;
                        // Each optional attribute is read only when present, so an absent one
                        // stays null instead of taking the fallback given here (true or 0).
                        if (AttributeReader.hasResAutoAttribute(parser, "enabled")) {
                            enabled = Boolean.valueOf(parser.getAttributeBooleanValue(
                                    "http://schemas.android.com/apk/res-auto", "enabled", true));
                        }
                        Integer traversalIndex = null;
                        if (AttributeReader.hasResAutoAttribute(parser, "accessibilityTraversalIndex")) {
                            traversalIndex = Integer.valueOf(parser.getAttributeIntValue(
                                    "http://schemas.android.com/apk/res-auto", "accessibilityTraversalIndex", 0));
                        }
                        Integer nameRes = null;
                        if (AttributeReader.hasResAutoAttribute(parser, "name")) {
                            nameRes = Integer.valueOf(parser.getAttributeResourceValue(
                                    "http://schemas.android.com/apk/res-auto", "name", 0));
                        }
                        Integer screenReaderNameRes = null;
                        if (AttributeReader.hasResAutoAttribute(parser, "screenReaderName")) {
                            screenReaderNameRes = Integer.valueOf(parser.getAttributeResourceValue(
                                    "http://schemas.android.com/apk/res-auto", "screenReaderName", 0));
                        }

                        // The style is inflated from the same element using both scales.
                        OverlayStyle style = ComplicationSlotBoundsInflater.inflate(resources, parser, scale1, scale2);

                        list.add(new ComplicationOverlay(
                                complicationSlotId.intValue(),
                                enabled,
                                style,
                                traversalIndex,
                                nameRes,
                                screenReaderNameRes
                        ));
                    } else {
                        Logger2.warn("ComplicationSlotOverlay missing complicationSlotId");
                        unit = null;
                    }
                } else {
                    // Only ComplicationSlotOverlay and OnWatchEditorData are accepted here, and a
                    // second OnWatchEditorData, detected by holder.value already being set,
                    // throws.
                    if (!ObjectsUtil.areEqual(tagName, "OnWatchEditorData")) {
                        throw new XmlParseException(parser);
                    }
                    // The result is kept in the shared holder, where the caller reads it after
                    // parsing.
                    ObjectValueHolder holder = (ObjectValueHolder) innerTarget;
                    if (holder.value != null) {
                        throw new XmlParseException(parser);
                    }
                    // The android-namespace icon resource is read with -1 when absent, which
                    // leaves icon null; otherwise the resource id and its package name build the
                    // Icon.
                    int selector = parser.getAttributeResourceValue(
                            "http://schemas.android.com/apk/res/android", "icon", -1);
                    Icon icon = null;
                    if (selector != -1) {
                        icon = Icon.createWithResource(resources.getResourcePackageName(selector), selector);
                    }
                    holder.value = new IconBundle(icon);
                }
                return unit;
            }
            case 0: {
                String tagName = parser.getName();
                // Mode 0 accepts only ComplicationSlotBounds.
                if (!ObjectsUtil.areEqual(tagName, "ComplicationSlotBounds")) {
                    throw new XmlParseException(parser);
                }

                LazyHolder boundsHolder = (LazyHolder) target;
                LazyHolder marginsHolder = (LazyHolder) innerTarget;

                android.graphics.RectF bounds;
                // The presence of left selects the edge form, which reads all four edges;
                // otherwise center_x selects the centre-and-size form. With neither, the element
                // is skipped with a warning and null is returned before any map changes.
                if (AttributeReader.hasResAutoAttribute(parser, "left")) {
                    bounds = new android.graphics.RectF(
                            AttributeReader.requireDimension(parser, "left", resources, scale1),
                            AttributeReader.requireDimension(parser, "top", resources, scale2),
                            AttributeReader.requireDimension(parser, "right", resources, scale1),
                            AttributeReader.requireDimension(parser, "bottom", resources, scale2)
                    );
                } else if (AttributeReader.hasResAutoAttribute(parser, "center_x")) {
                    // The halved sizes are offsets from the centre, so center_x 100 with size_x 40
                    // gives left 80 and right 120.
                    float sx = AttributeReader.requireDimension(parser, "size_x", resources, scale1) / 2.0F;
                    float sy = AttributeReader.requireDimension(parser, "size_y", resources, scale2) / 2.0F;
                    float cx = AttributeReader.requireDimension(parser, "center_x", resources, scale1);
                    float cy = AttributeReader.requireDimension(parser, "center_y", resources, scale2);
                    bounds = new android.graphics.RectF(cx - sx, cy - sy, cx + sx, cy + sy);
                } else {
                    Logger2.warn(
                            "ComplicationSlotBounds must either define top, bottom, left, rightor center_x, center_y, size_x, size_y should be specified");
                    return null;
                }

                // Margins are optional, and a missing one becomes 0.
                Float marginLeft = AttributeReader.readDimensionAttribute(parser, "marginLeft", resources, scale1);
                Float marginTop = AttributeReader.readDimensionAttribute(parser, "marginTop", resources, scale2);
                Float marginRight = AttributeReader.readDimensionAttribute(parser, "marginRight", resources, scale1);
                Float marginBottom = AttributeReader.readDimensionAttribute(parser, "marginBottom", resources, scale2);

                android.graphics.RectF margins = new android.graphics.RectF(
                        marginLeft != null ? marginLeft.floatValue() : 0.0f,
                        marginTop != null ? marginTop.floatValue() : 0.0f,
                        marginRight != null ? marginRight.floatValue() : 0.0f,
                        marginBottom != null ? marginBottom.floatValue() : 0.0f
                );

                // With complicationType set, the bounds and margins go under that one type; a type
                // already present goes to throwIllegalArgumentWithPrefix with the prefix
                // "Duplicate ", and the method returns without storing.
                String complicationTypeAttr = parser.getAttributeValue(
                        "http://schemas.android.com/apk/res-auto", "complicationType");
                if (complicationTypeAttr != null) {
                    int typeId = parser.getAttributeIntValue(
                            "http://schemas.android.com/apk/res-auto", "complicationType", 0);
                    ComplicationKind type = Checks.toSemanticType(typeId);
                    if (((HashMap) boundsHolder.getValue()).containsKey(type)) {
                        VoiceConverter.throwIllegalArgumentWithPrefix(type, "Duplicate ");
                        return null;
                    }
                    ((HashMap) boundsHolder.getValue()).put(type, bounds);
                    ((HashMap) marginsHolder.getValue()).put(type, margins);
                } else {
                    // Without complicationType, the same bounds and margins are stored for every
                    // ComplicationKind. The loop stops at the first kind already present, so the
                    // kinds before it in values() order have already been stored by then.
                    for (ComplicationKind type : ComplicationKind.values()) {
                        if (((HashMap) boundsHolder.getValue()).containsKey(type)) {
                            VoiceConverter.throwIllegalArgumentWithPrefix(type, "Duplicate ");
                            return null;
                        }
                        ((HashMap) boundsHolder.getValue()).put(type, bounds);
                        ((HashMap) marginsHolder.getValue()).put(type, margins);
                    }
                }
                return unit;
            }
        }
    }
}
