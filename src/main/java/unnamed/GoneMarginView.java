/*
 * Reads and writes margin and gone-widget settings on the MarginSettings object held in params,
 * plus its own type field; the constructor leaves params null, so it must be assigned before those
 * accessors run.
 */
package unnamed;

import android.content.Context;

public final class GoneMarginView extends HelperView {

   public MarginSettings params;
   public int type;

   public GoneMarginView(Context context) {
      super(context);
   }

   public boolean getAllowsGoneWidget() {
      return this.params.allowsGoneWidget;
   }

   public int getMargin() {
      return this.params.margin;
   }

   public int getType() {
      return this.type;
   }

   public void setAllowsGoneWidget(boolean allowsGoneWidget) {
      this.params.allowsGoneWidget = allowsGoneWidget;
   }

   // Converts density-independent pixels to pixels, rounded.
   public void setDpMargin(int dp) {
      // Adding 0.5 before truncation rounds half up: 10 dp at density 2.75 gives 28.
      int margin = (int)((float)dp * this.getResources().getDisplayMetrics().density + 0.5F);
      this.params.margin = margin;
   }

   public void setMargin(int margin) {
      this.params.margin = margin;
   }

   public void setType(int type) {
      this.type = type;
   }
}
