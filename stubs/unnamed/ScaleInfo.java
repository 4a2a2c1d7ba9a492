// Stand-in for Jetpack Compose's enter/exit graphics-layer block (renamed internal): what an enter/exit modifier element applies to its layer; callers only hand it on.
package unnamed;

public interface ScaleInfo {
}
