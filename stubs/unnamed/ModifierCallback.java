// Stand-in for Compose's layout-change callback of a modifier (renamed internal); callers only hand it on.
package unnamed;

public interface ModifierCallback {
}
