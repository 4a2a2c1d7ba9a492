// Stand-in for Compose's Box measure policy (renamed internal); callers only hand it on.
package unnamed;

public interface BoxPolicy {
}
