// Stand-in for AndroidX Wear watch face's DoubleRangeUserStyleSetting (renamed internal): a user-style setting whose value is a double between a minimum and a maximum; its options are the minimum, the maximum and the default.
package unnamed;

import android.graphics.drawable.Icon;

import androidx.wear.watchface.style.data.UserStyleSettingWireFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class DoubleRangeStyleParser extends UserStyleSetting {
    /** The companion that inflates this setting from XML. */
    public static final ComplicationXmlReader INSTANCE = new ComplicationXmlReader(11);

    public final double minimumValue;
    public final double maximumValue;
    public final double defaultValue;

    public DoubleRangeStyleParser(SettingId id, DisplayText displayName, DisplayText description, Icon icon, IconBundle iconBundle, double minimumValue, double maximumValue, double defaultValue, Collection affectedLayers) {
        super(id, displayName, description, icon, iconBundle, Arrays.asList(new DoubleOption(minimumValue), new DoubleOption(maximumValue), new DoubleOption(defaultValue)), 2, affectedLayers);
        if (minimumValue > maximumValue || defaultValue < minimumValue || defaultValue > maximumValue) {
            throw new IllegalArgumentException("The default must lie between the minimum and the maximum");
        }
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
        this.defaultValue = defaultValue;
    }

    @Override
    public UserStyleSettingWireFormat toWireFormat() {
        ArrayList<Integer> layers = new ArrayList<>();
        for (Object layer : affectedLayers) {
            layers.add(((FaceLayer) layer).ordinal());
        }
        return new UserStyleSettingWireFormat(id.value, displayName.toCharSequence(), description.toCharSequence(), icon, optionWireFormats(), defaultOptionIndex, layers, iconBundle == null ? null : iconBundle.toBundle(), null);
    }
}
