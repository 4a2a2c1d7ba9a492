// Stand-in for Jetpack Compose's MultiParagraphIntrinsics (renamed internal): the text (content, an AnnotatedString) whose paragraphs a MultiParagraph lays out.
package unnamed;

public class ParagraphIntrinsics {
    public final Object content;

    public ParagraphIntrinsics(Object content) {
        this.content = content;
    }
}
