// Stand-in for a Compose layout-tree node contract (renamed internal) that LayoutHost extends.
package unnamed;

public interface HostNode {
}
