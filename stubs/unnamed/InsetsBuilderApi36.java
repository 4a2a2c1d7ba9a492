// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl36 (renamed internal): the API 36 builder; builds like BuilderImpl35.
package unnamed;

public class InsetsBuilderApi36 extends InsetsBuilderApi35 {
}
