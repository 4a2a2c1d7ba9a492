// Stand-in for Wear Compose's AutoCenteringParams (renamed internal): which item a ScalingLazyColumn (SensorSessionUtils.ComposeSensorPanel) can centre at its ends (itemIndex, default 1) and the offset from it (itemOffset, default 0).
package unnamed;

public final class SensorSession {
    public final int itemIndex;
    public final int itemOffset;

    public SensorSession() {
        this(1, 0);
    }

    public SensorSession(int itemIndex, int itemOffset) {
        this.itemIndex = itemIndex;
        this.itemOffset = itemOffset;
    }
}
