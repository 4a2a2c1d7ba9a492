// Stand-in for AndroidX Wear's UserStyleSetting.Option (renamed internal): one choice of a user-style setting.
package unnamed;

import androidx.wear.watchface.style.data.OptionWireFormat;

public abstract class StyleOption {
    /** The option id (Option.Id: its bytes, read as UTF-8 text by toString). */
    public final ByteStringValue id;

    public StyleOption(byte[] id) {
        this.id = new ByteStringValue(id);
    }

    public OptionWireFormat toWireFormat() {
        return new OptionWireFormat(id.data);
    }
}
