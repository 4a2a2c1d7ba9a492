// Stand-in for ConstraintLayout's ConstraintSet (no layout engine): the views of a layout resource, by id, with the attributes each was declared with.
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutSpec {
    /** View id to its attributes (name to value as written). */
    public final Map<Integer, Map<String, String>> constraints = new LinkedHashMap<>();

    /** Reads the views of the layout resource layoutId. */
    public void load(Context context, int layoutId) {
        XmlResourceParser parser = context.getResources().getLayout(layoutId);
        try {
            for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlResourceParser.START_TAG) {
                    continue;
                }
                AttributeSet attrs = Xml.asAttributeSet(parser);
                int id = attrs.getIdAttributeResourceValue(-1);
                if (id == -1) {
                    continue;
                }
                Map<String, String> values = new LinkedHashMap<>();
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
                }
                constraints.put(id, values);
            }
        } catch (Exception e) {
            throw new RuntimeException("Error in loading layout " + layoutId, e);
        } finally {
            parser.close();
        }
    }
}
