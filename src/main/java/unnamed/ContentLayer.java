/*
 * Two layer values, Background and Content, with no further behavior.
 */
package unnamed;

public enum ContentLayer {
    Background,
    Content
}
