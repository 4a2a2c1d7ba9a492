// Stand-in for Jetpack Compose's MultiParagraphLayoutCache (renamed internal): the layout cache a text node keeps with its substitution; its holders only store and compare it.
package unnamed;

public final class ParagraphLayoutCache {
}
