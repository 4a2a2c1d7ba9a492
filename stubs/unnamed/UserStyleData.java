// Stand-in for AndroidX Wear watch face's UserStyleData (renamed internal): a user style as setting ids mapped to the bytes of the chosen option ids, read from its wire form.
package unnamed;

import androidx.wear.watchface.style.data.UserStyleWireFormat;

import java.util.HashMap;
import java.util.Map;

public final class UserStyleData {
    public final Map<String, byte[]> userStyleMap;

    public UserStyleData(Map<String, byte[]> userStyleMap) {
        this.userStyleMap = userStyleMap;
    }

    public UserStyleData(UserStyleWireFormat wireFormat) {
        this.userStyleMap = new HashMap<>();
        for (Object entry : wireFormat.mUserStyle.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            userStyleMap.put((String) e.getKey(), (byte[]) e.getValue());
        }
    }
}
