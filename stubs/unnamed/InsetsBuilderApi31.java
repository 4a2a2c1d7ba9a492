// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl31 (renamed internal): the API 31 builder; builds like BuilderImpl30.
package unnamed;

public class InsetsBuilderApi31 extends InsetsBuilderApi30 {
}
