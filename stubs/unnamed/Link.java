// Stand-in for Jetpack Compose's LinkAnnotation (renamed internal): a link over a range of text, opened (a URL) or handled by a listener when clicked.
package unnamed;

public abstract class Link {
}
