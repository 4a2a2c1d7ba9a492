/*
 * Builds platform gradient shaders from packed points, where each long holds x as float bits in
 * its high 32 bits and y in its low 32 bits. Each point is unpacked with Float.intBitsToFloat and
 * passed to ShaderFactory with colors, stops and, for linear and radial gradients, a tile mode.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.SweepGradient;

public final class GradientFactory {
    public static final GradientFactory INSTANCE = new GradientFactory();

    public final LinearGradient createLinearGradient(long start, long end, long[] colors, float[] stops, int i) {
        // The high word holds x: a packed 0x3F80000040000000 gives x = 1.0 from 0x3F800000 and y =
        // 2.0 from 0x40000000.
        float startX = Float.intBitsToFloat((int) (start >> 32));
        // The mask keeps only the low 32 bits, and the int cast then restores the float's bit
        // pattern.
        float startY = Float.intBitsToFloat((int) (start & 4294967295L));
        // The int mode is converted by ComplicationParser.toTileMode before the shader is built.
        return ShaderFactory.createLinear(startX, startY, Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), colors, stops, ComplicationParser.toTileMode(i));
    }

    public final RadialGradient createRadialGradient(long center, float f, long[] colors, float[] stops, int i) {
        return ShaderFactory.createRadial(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), f, colors, stops, ComplicationParser.toTileMode(i));
    }

    /**
     * Sweep gradients take only a center and no tile mode.
     */
    public final SweepGradient createSweepGradient(long center, long[] colors, float[] stops) {
        float centerX = Float.intBitsToFloat((int) (center >> 32));
        float centerY = Float.intBitsToFloat((int) (center & 4294967295L));
        return ShaderFactory.createSweep(centerX, centerY, colors, stops);
    }
}
