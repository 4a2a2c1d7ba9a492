// Stand-in for a Compose text font description (renamed internal).
package unnamed;

public class FontSpec {
}
