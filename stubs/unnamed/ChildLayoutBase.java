// Stand-in for a layout library's child-layout callback base interface (renamed internal): no members of its own are called.
package unnamed;

public interface ChildLayoutBase {
}
