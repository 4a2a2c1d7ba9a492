// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl30 (renamed internal): the API 30 builder; builds like BuilderImpl29.
package unnamed;

public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
