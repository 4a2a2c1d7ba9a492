// Stand-in for AndroidX Wear watch face's UserStyleSetting (renamed internal): one setting of a watch face's user style, known by its id.
package unnamed;

public class StyleSettingRef {
    public final Id id;

    public StyleSettingRef(String id) {
        this.id = new Id(id);
    }

    /** UserStyleSetting.Id: the setting's id text. */
    public static final class Id {
        public final String value;

        public Id(String value) {
            this.value = value;
        }
    }
}
