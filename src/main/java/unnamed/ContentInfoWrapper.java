/*
 * Wraps one of three objects chosen by kind: a platform ContentInfo (1), whatever ClipHelper
 * builds from clip data and a source (0), or a state holder seeded with false (2). The getters and
 * unwrap cast info to ContentInfo, while the setters and build cast it to ContentInfo.Builder, so
 * each call only works when info holds that type. requestScrollCapture collects layout nodes under
 * a root, sorts them, takes the last one and hands the consumer a ScrollCaptureTarget built from
 * its bounds and coordinates.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ContentInfoWrapper implements ContentInfoView, ContentInfoBuilder {

    /**
     * Records which constructor built this object; toString uses it to pick its format.
     */
    public final int kind;
    public final Object info;

    public ContentInfoWrapper(ContentInfo info) {
        kind = 1;
        // Rejects a null ContentInfo at construction instead of failing at a later cast.
        if (info == null) {
            throw new NullPointerException();
        }
        this.info = info;
    }

    public ContentInfoWrapper(ClipData clip, int source) {
        kind = 0;
        info = ClipHelper.createInfo(clip, source);
    }

    public ContentInfoWrapper() {
        kind = 2;
        info = HelpUiUtils.createStateHolder(Boolean.FALSE);
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo) info).getClip();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) info).getFlags();
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo and wraps it again, as kind 1, inside a
        // ContentInfoCompat.
        return new ContentInfoCompat(new ContentInfoWrapper(((ContentInfo.Builder) info).build()));
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) info;
    }

    @Override
    public void setLinkUri2(Uri linkUri) {
        ((ContentInfo.Builder) info).setLinkUri(linkUri);
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) info).getSource();
    }

    @Override
    public void setFlags2(int flags) {
        ((ContentInfo.Builder) info).setFlags(flags);
    }

    public void requestScrollCapture(
            ComposeHostView view,
            LayoutRoot info,
            Transformer permishan,
            Consumer c) {
        // Candidates start in a sixteen-slot array, and size counts how many slots are filled.
        NodeList candidate_list = new NodeList(new NodeEntry[16]);
        LayoutNode lnode = info.getRoot();

        NodeCollector collector =
                new NodeCollector(1, 8, NodeList.class, candidate_list, "add", "add(Ljava/lang/Object;)Z");

        ValueConverter3 keycomparator = new ValueConverter3(14);

        ValueConverter3 dirinferer = new ValueConverter3(15);

        // Sorting with this comparator, which is given both converters, decides which candidate
        // ends up last.
        NodeComparator comparator =
                new NodeComparator(
                        new ComposeLambda2[] {keycomparator, dirinferer});

        GlucoseUtils.collectLayoutNodes(lnode, 0, collector);

        // Only the filled range from 0 to size is sorted, so empty trailing slots never reach the
        // comparator.
        Arrays.sort(candidate_list.content, 0, candidate_list.size, comparator);


        NodeEntry nentry;
        if (candidate_list.size == 0) {
            nentry = null;
        } else {
            // After sorting, the last entry is the chosen candidate.
            nentry = (NodeEntry) candidate_list.content[candidate_list.size - 1];
        }
        // With no candidates the method returns and the consumer is never called.
        if (nentry == null) {
            return;
        }

        BoundsRect bounds = nentry.bounds;

        CoroutineScope delegate =
                AppUtils.scopeOf(permishan);
        ScrollCaptureDelegate scd =
                new ScrollCaptureDelegate(nentry.node, bounds, delegate, this, view);
        NodeCoordinator coords = nentry.coordinates;
        // Bounding box of the node's coordinates relative to the root coordinator, later used as
        // the target's local visible rect.
        FloatRect scroll_aware_coords =
                GraphicsUtils.getRoot(coords).localBoundingBoxOf(coords, true);

        int high = bounds.left;

        // Packs left into the upper and top into the lower 32 bits; for left 10, top 20 this is
        // 10<<32 | 20, which the Point below splits back into (10, 20), and the mask keeps a
        // negative top from overwriting the upper half.
        long tl = (long)high << 32 | ((long) bounds.top) & 0xFFFFFFFFL;
        Rect llr = AppHelpers.toRect(RectConversions.toBounds(scroll_aware_coords));
        Point p = new Point((int) (tl >> 32), (int) (tl & 0xFFFFFFFFL));
        // Android's ScrollCaptureTarget takes the view, the local visible rect, the position in
        // the window and the callback that performs the capture.
        ScrollCaptureTarget scrolltrg =
                new ScrollCaptureTarget(view, llr, p, scd);
        scrolltrg.setScrollBounds(AppHelpers.toRect(bounds));

        c.accept(scrolltrg);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) info).setExtras(extras);
    }

    @Override
    public String toString() {
        // Only kind 1 prints the wrapped ContentInfo; every other kind falls back to Object's
        // default string.
        switch (kind) {
            case 0 : return super.toString();
            case 1 :  return "ContentInfoCompat{" + (ContentInfo) info + "}";
            default : return super.toString();
        }
    }
}
