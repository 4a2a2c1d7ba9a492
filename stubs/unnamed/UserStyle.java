// Stand-in for AndroidX Wear watch face's UserStyle (renamed internal): a user style, setting ids mapped to option ids.
package unnamed;

import java.util.Map;

public final class UserStyle {
    public final Map selectedOptions;

    public UserStyle(Map selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    @Override
    public String toString() {
        return "UserStyle" + this.selectedOptions;
    }
}
