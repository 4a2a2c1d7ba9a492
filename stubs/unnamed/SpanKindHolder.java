// Stand-in for Jetpack Compose's AnnotatedString saver AnnotationType (renamed internal): what a saved annotation range holds, in the order the saver writes.
package unnamed;

public enum SpanKindHolder {
    Paragraph, Span, VerbatimTts, Url, Link, Clickable, String
}
