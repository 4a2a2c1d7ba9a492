// Stand-in for Jetpack Compose's ResolvedTextDirection (renamed internal): the direction a paragraph of text runs in.
package unnamed;

public enum ResolvedDirection {
    Ltr, Rtl
}
