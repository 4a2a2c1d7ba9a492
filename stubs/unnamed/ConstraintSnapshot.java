// Stand-in for ConstraintLayout's ConstraintSet (renamed internal): the layout attributes of each view with an id, read from a layout resource.
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConstraintSnapshot {
    /** View id to its attributes (name to value as written in the layout). */
    public final HashMap<Integer, Map<String, String>> constraints = new HashMap<>();

    public void loadFromLayout(Context context, int layoutId) {
        try (XmlResourceParser parser = context.getResources().getLayout(layoutId)) {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                int id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
                if (id == 0) {
                    continue;
                }
                Map<String, String> attrs = new LinkedHashMap<>();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    attrs.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                constraints.put(id, attrs);
            }
        } catch (Exception e) {
            Log.e("ConstraintSet", "Error parsing resource: " + layoutId, e);
        }
    }
}
