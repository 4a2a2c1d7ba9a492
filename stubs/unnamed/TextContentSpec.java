// Stand-in for a library's text content spec (renamed internal): the spec an annotated-text composable forwards to.
package unnamed;

public abstract class TextContentSpec extends SpecBase {
}
