/*
 * Turns the current XML element into a ComplicationSlotsOption. It casts its four untyped
 * arguments to Resources, an XmlResourceParser and two scale numbers. It then reads the id, the
 * display name, the screen-reader name and the icon from attributes. Finally it walks the child
 * elements with a WatchFaceXmlParser, which fills an option list and an icon holder that go into
 * the result.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

public final class ComplicationSlotsOptionInflater extends ComplicationInflaterBase implements QuadFunction {
    @Override
    public final Object apply(Object resourcesArg, Object parserArg, Object scaleX, Object scaleY) {
        Resources resources = (Resources) resourcesArg;
        XmlResourceParser parser = (XmlResourceParser) parserArg;
        float scaleXValue = ((Number) scaleX).floatValue();
        float f = ((Number) scaleY).floatValue();
        // getClass on each reference throws NullPointerException at once if it is null, before any
        // parsing starts.
        resources.getClass();
        parser.getClass();
        target.getClass();
        String string = MqUtils.getStringAttribute(resources, parser, "id");
        // A missing id means the element is skipped: a warning is logged, null is returned and no
        // children are read.
        if (string == null) {
            Logger2.warn("ComplicationSlotsOption must have an id");
            return null;
        }
        int i = 8;
        DisplayText text$default = ComplicationXmlReader.readText(resources, parser, "displayName", null, i);
        // The display name just read is the fallback, so a missing screen-reader name reuses it.
        DisplayText textOrDefault = ComplicationXmlReader.readTextOrDefault(resources, parser, "nameForScreenReaders", text$default, true);
        Icon readIcon = ComplicationXmlReader.readIcon(resources, parser);
        ObjectValueHolder objectValueHolder = new ObjectValueHolder();
        ArrayList arrayList = new ArrayList();
        // The child parser writes into arrayList and objectValueHolder, which is why both are
        // created empty just above and read only after this call.
        MqUtils.forEachChild(parser, new WatchFaceXmlParser(parser, arrayList, resources, scaleXValue, f, objectValueHolder, 2));
        return new ComplicationSlotsOption(new ByteStringValue(string), text$default, textOrDefault, readIcon, (IconBundle) objectValueHolder.value, arrayList);
    }

    /**
     * All six arguments go unchanged to ComplicationInflaterBase.
     */
    public ComplicationSlotsOptionInflater(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
