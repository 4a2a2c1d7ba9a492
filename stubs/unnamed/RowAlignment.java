// Stand-in for Compose's Alignment.Vertical (renamed internal): how a Row aligns its children across.
package unnamed;

public interface RowAlignment {
}
