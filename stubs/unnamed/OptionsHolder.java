// Stand-in for AndroidX Wear watch face's UserStyleSchema (renamed internal): the user-style settings a watch face offers, in order.
package unnamed;

import java.util.List;

public final class OptionsHolder {
    /** The UserStyleSettings. */
    public final List settings;

    public OptionsHolder(List settings) {
        this.settings = settings;
    }
}
