// Stand-in for AndroidX Wear watch face's CurrentUserStyleRepository (renamed internal; watch-face host not rebuilt): the schema and the current user style as a state flow.
package unnamed;

import java.util.HashMap;

public final class CurrentUserStyleRepository {
    public final OptionsHolder schema;
    /** The current UserStyleState; starts as the schema's default style. */
    public final MutableStateFlow2 userStyle;

    public CurrentUserStyleRepository(OptionsHolder schema) {
        this.schema = schema;
        this.userStyle = new MutableStateFlow2(new UserStyleState(new UserStyleData(new HashMap<String, byte[]>()), schema));
    }
}
