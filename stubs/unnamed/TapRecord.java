// Stand-in for AndroidX Wear watch face's TapEvent (renamed internal): where and when a complication was last tapped down.
package unnamed;

import java.time.Instant;

public final class TapRecord {
    public final int xPos;
    public final int yPos;
    public final Instant expiresAt;

    public TapRecord(int xPos, int yPos, Instant tapTime) {
        this.xPos = xPos;
        this.yPos = yPos;
        this.expiresAt = tapTime;
    }
}
