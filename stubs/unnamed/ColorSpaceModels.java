// Stand-in for Compose's internal colour-space holder (renamed internal): sourceSpace is Compose's Oklab space (id 19), the space colours are interpolated in.
package unnamed;

public final class ColorSpaceModels {
    public static final BaseColorSpace sourceSpace = new OklabSpace("Oklab", 19);

    private ColorSpaceModels() {
    }
}
