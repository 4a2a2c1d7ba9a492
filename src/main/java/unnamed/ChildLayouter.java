/*
 * Contract for laying out a host ViewGroup's children within a left, top, right and bottom box,
 * given the child count and an int array of child bounds.
 */
package unnamed;

import android.view.ViewGroup;

public interface ChildLayouter extends ChildLayoutBase {

  void layoutChildren(final ViewGroup host,
                     final int left,
                     final int top,
                     final int right,
                     final int bottom,
                     final int childCount,
                     final int[] childViewBounds);
}
