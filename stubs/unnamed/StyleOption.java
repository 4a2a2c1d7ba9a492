// Stand-in for AndroidX Wear's UserStyleSetting.Option (renamed internal): one choice of a user-style setting.
package unnamed;

import androidx.wear.watchface.style.data.OptionWireFormat;

public abstract class StyleOption {
    /** The option id, as bytes. */
    public final byte[] id;

    public StyleOption(byte[] id) {
        this.id = id;
    }

    public OptionWireFormat toWireFormat() {
        return new OptionWireFormat(id);
    }
}
