// Stand-in for Compose text's resolved-typeface handle (renamed internal).
package unnamed;

public class FontResolverHandle {
}
