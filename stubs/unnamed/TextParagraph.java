// Stand-in for Jetpack Compose's text Paragraph (renamed internal): one laid-out paragraph of a multi-paragraph text.
package unnamed;

public interface TextParagraph {
    float getWidth();

    float getHeight();

    int getLineCount();
}
