// Stand-in for Compose's color lerp components (renamed internal): a colour as lightness, two opponent axes and alpha, in the Oklab space.
package unnamed;

public final class ColorComponents {
    public final float lightness;
    public final float axisA;
    public final float axisB;
    public final float alpha;

    public ColorComponents(float lightness, float axisA, float axisB, float alpha) {
        this.lightness = lightness;
        this.axisA = axisA;
        this.axisB = axisB;
        this.alpha = alpha;
    }
}
