// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl34 (renamed internal): the API 34 builder; builds like BuilderImpl31.
package unnamed;

public class InsetsBuilderApi34 extends InsetsBuilderApi31 {
}
