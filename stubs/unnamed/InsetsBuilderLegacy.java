// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl (renamed internal): builds insets where the platform has no WindowInsets.Builder.
package unnamed;

public class InsetsBuilderLegacy {
    public InsetsSnapshot build() {
        return new InsetsSnapshot(null);
    }
}
