// Stand-in for Compose's tint of an icon (renamed internal); callers only hand it on.
package unnamed;

public class TintSpec {
}
