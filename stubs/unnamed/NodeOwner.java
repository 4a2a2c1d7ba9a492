// Stand-in for Compose's Owner of a layout node tree (renamed internal); callers only hand it on.
package unnamed;

public interface NodeOwner {
}
