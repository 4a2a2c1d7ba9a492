// Stand-in for AndroidX Wear's DoubleRangeUserStyleSetting.DoubleRangeOption (renamed internal): a double value of a range setting, its id the value's 8 bytes.
package unnamed;

import java.nio.ByteBuffer;

public final class DoubleOption extends StyleOption {
    public final double value;

    public DoubleOption(double value) {
        super(ByteBuffer.allocate(8).putDouble(value).array());
        this.value = value;
    }
}
