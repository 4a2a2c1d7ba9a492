// Stand-in for AndroidX Wear watch face's IllegalNodeException (renamed internal): an unexpected node in a watch face XML.
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParseException extends IllegalArgumentException {
    public XmlParseException(XmlPullParser parser) {
        super("Unexpected node " + parser.getName() + " at line " + parser.getLineNumber());
    }
}
