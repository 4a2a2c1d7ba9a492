/*
 * Parses one ListOption element into a ListOptionSetting. invoke takes resources, a parser and a
 * map of already defined settings by id. parse reads the element's id, display name, screen reader
 * name and icon, then walks the child elements with an EditorOptionParser in its ChildSetting
 * mode, which gathers the referenced settings and an optional on-watch editor icon.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.Map;

public final class ListOptionParser extends ComplicationInflaterBase implements TriFunction {
    public ListOptionParser(
        int arity,
        int flags,
        Class ownerClass,
        Object defaultFactory,
        String name,
        String signature) {
        super(arity, flags, ownerClass, defaultFactory, name, signature);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return parse(
            (Resources) arg0,
            (XmlResourceParser) arg1,
            (Map) arg2);
    }

    private ListOptionSetting parse(
        Resources      res,
        XmlResourceParser p,
        Map      childSettings) {
        // Each getClass call throws NullPointerException when its receiver is null, so null
        // arguments fail here before any parsing.
        res.getClass();
        p.getClass();
        childSettings.getClass();
        ((ListFactory) target).getClass();
        String optionId = MqUtils.getStringAttribute(res, p, "id");
        if (optionId != null) {
            DisplayText nameAttrLabel = ComplicationXmlReader.readText(res, p, "displayName", null, 8);
            // The screen reader name is given the display name as its default value.
            DisplayText nssaId =
                ComplicationXmlReader.readTextOrDefault(res, p, "nameForScreenReaders", nameAttrLabel, true);
            Icon icon =
                ComplicationXmlReader.readIcon(res, p);

            // The child walk fills childSettings_ from ChildSetting ids found in the map and sets
            // the holder to an IconBundle when an OnWatchEditorData child exists; otherwise
            // holder.value stays null.
            ObjectValueHolder holder = new ObjectValueHolder();
            ArrayList childSettings_ = new ArrayList();
            EditorOptionParser editorOptionParser = new EditorOptionParser(p, res, childSettings, childSettings_, holder, 2);
            MqUtils.forEachChild(p, editorOptionParser);

            ListOptionSetting result =
                new ListOptionSetting(new ByteStringValue(optionId), nameAttrLabel, nssaId, icon, (IconBundle) holder.value, childSettings_);
            return result;
        }
        // Without an id, no children are read and null is returned after the warning.
        Logger2.warn("ListOption must have an id");
        return null;
    }
}
