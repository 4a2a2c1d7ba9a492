// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl35 (renamed internal): the API 35 builder; builds like BuilderImpl34.
package unnamed;

public class InsetsBuilderApi35 extends InsetsBuilderApi34 {
}
