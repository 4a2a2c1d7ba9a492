// Stand-in for AndroidX Wear watch face's CurrentUserStyleRepository (renamed internal; watch-face host not rebuilt): the watch face's style schema and the user style now in force.
package unnamed;

public final class UserStyleRepository {
    public final OptionsHolder schema;
    /** The style in force; null until one is set. */
    public volatile UserStyleState userStyle;

    public UserStyleRepository(OptionsHolder schema) {
        this.schema = schema;
    }
}
