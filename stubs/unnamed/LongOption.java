// Stand-in for AndroidX Wear's LongRangeUserStyleSetting.LongRangeOption (renamed internal): a long value of a range setting, its id the value's 8 bytes.
package unnamed;

import java.nio.ByteBuffer;

public final class LongOption extends StyleOption {
    public final long value;

    public LongOption(long value) {
        super(ByteBuffer.allocate(8).putLong(value).array());
        this.value = value;
    }
}
