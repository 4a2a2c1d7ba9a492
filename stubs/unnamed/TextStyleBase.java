// Stand-in for Jetpack Compose's AnnotatedString.Annotation (renamed internal): what a range of an annotated string may carry (a span style among them).
package unnamed;

public interface TextStyleBase {
}
