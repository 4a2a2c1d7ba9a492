// Stand-in for AndroidX Wear watch face's ListUserStyleSetting.ListOption companion (renamed internal): the object that list options are inflated through from XML.
package unnamed;

public final class ListFactory {
    public static final ListFactory INSTANCE = new ListFactory();

    private ListFactory() {
    }
}
