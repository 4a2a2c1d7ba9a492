// Stand-in for AndroidX Wear's client DeviceConfig (renamed internal): the configuration a headless watch face is made with (low-bit ambient, burn-in protection, preview reference times).
package unnamed;

public final class HeadlessConfig {
    public final boolean hasLowBitAmbient;
    public final boolean hasBurnInProtection;
    public final long analogPreviewReferenceTimeMillis;
    public final long digitalPreviewReferenceTimeMillis;

    public HeadlessConfig(boolean hasLowBitAmbient, boolean hasBurnInProtection, long analogPreviewReferenceTimeMillis,
                          long digitalPreviewReferenceTimeMillis) {
        this.hasLowBitAmbient = hasLowBitAmbient;
        this.hasBurnInProtection = hasBurnInProtection;
        this.analogPreviewReferenceTimeMillis = analogPreviewReferenceTimeMillis;
        this.digitalPreviewReferenceTimeMillis = digitalPreviewReferenceTimeMillis;
    }
}
