/*
 * Reads and writes ambient and spot shadow colors on a RenderNode through static methods that
 * forward directly to it. Colors are packed ARGB ints, the form RenderNode uses.
 */
package unnamed;

import android.graphics.RenderNode;

public abstract class RenderNodeShadows {

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static int getAmbientShadowColor(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public static int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }
}
