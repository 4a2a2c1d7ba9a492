package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;

import java.util.HashMap;

/**
 * AndroidX Wear watch face's ComplicationSlotBounds.inflate: the parser stands inside a node whose
 * children are ComplicationSlotBounds elements (each read by WatchFaceXmlParser mode 0). No bounds
 * at all gives null; otherwise each complication kind not given gets empty bounds and margins.
 */
public final class ComplicationSlotBoundsInflater {
    private ComplicationSlotBoundsInflater() {
    }

    public static OverlayStyle inflate(Resources resources, XmlResourceParser parser, float scaleX, float scaleY) {
        LazyHolder bounds = new LazyHolder(HashMap::new);
        LazyHolder margins = new LazyHolder(HashMap::new);
        MqUtils.forEachChild(parser, new WatchFaceXmlParser(parser, resources, scaleX, scaleY, bounds, margins));
        HashMap boundsMap = (HashMap) bounds.getValue();
        if (boundsMap.isEmpty()) {
            return null;
        }
        HashMap fullBounds = new HashMap(boundsMap);
        HashMap fullMargins = new HashMap((HashMap) margins.getValue());
        for (ComplicationKind kind : ComplicationKind.values()) {
            fullBounds.putIfAbsent(kind, new RectF());
            fullMargins.putIfAbsent(kind, new RectF());
        }
        return new OverlayStyle(fullBounds, fullMargins);
    }
}
