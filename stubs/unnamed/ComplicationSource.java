// Stand-in for AndroidX Wear watch face's WatchState (renamed internal; watch-face host not rebuilt): what the host tells a watch face of the screen it draws on; the host sets the fields as they change.
package unnamed;

public final class ComplicationSource {
    public volatile boolean isAmbient;
    public volatile boolean isVisible = true;
    public volatile boolean isBatteryLowAndNotCharging;
    public final boolean hasLowBitAmbient;
    public final boolean hasBurnInProtection;

    public ComplicationSource(boolean hasLowBitAmbient, boolean hasBurnInProtection) {
        this.hasLowBitAmbient = hasLowBitAmbient;
        this.hasBurnInProtection = hasBurnInProtection;
    }
}
