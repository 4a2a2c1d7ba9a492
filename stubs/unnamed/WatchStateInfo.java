// Stand-in for AndroidX Wear watch face's WatchState (renamed internal): what the screen needs in ambient mode (low-bit colours, burn-in protection).
package unnamed;

public final class WatchStateInfo {
    public final boolean hasLowBitAmbient;
    public final boolean hasBurnInProtection;

    public WatchStateInfo(boolean hasLowBitAmbient, boolean hasBurnInProtection) {
        this.hasLowBitAmbient = hasLowBitAmbient;
        this.hasBurnInProtection = hasBurnInProtection;
    }
}
