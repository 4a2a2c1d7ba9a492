// Stand-in for Jetpack Compose's text Paragraph (renamed internal): one laid-out paragraph of a multi-paragraph text; ParagraphInfo only holds it, no member of it is called in the build yet.
package unnamed;

public interface TextParagraph {
}
