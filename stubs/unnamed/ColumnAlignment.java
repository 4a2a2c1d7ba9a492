// Stand-in for Compose's Alignment.Horizontal (renamed internal): how a Column aligns its children across.
package unnamed;

public interface ColumnAlignment {
}
