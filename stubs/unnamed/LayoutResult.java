// Stand-in for Compose's MeasureResult (renamed internal): the size and placement of a measured layout.
package unnamed;

public interface LayoutResult {
}
