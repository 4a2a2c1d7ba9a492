/*
 * Runs an action once, just before the view's next draw, and then removes itself from both the
 * tree observer and attach-state callbacks. The observer it holds is refreshed on attach, because
 * a ViewTreeObserver can die while a view is detached. Detaching also removes both listeners, so
 * the action does not run if the view detaches first.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public final View view;
   public ViewTreeObserver observer;
   public final Runnable action;

   public OneShotPreDrawListener(View view, Runnable action) {
      this.view = view;
      this.observer = view.getViewTreeObserver();
      this.action = action;
   }

   @Override
   public final boolean onPreDraw() {
      // A dead observer can no longer remove listeners, so removal falls back to the view's
      // current observer.
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      // Returning true lets the draw that triggered this callback go ahead.
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(View attached) {
      // After reattaching, later removals must target the new window's observer.
      this.observer = attached.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View detached) {
      if (this.observer.isAlive()) {
         this.observer.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }
}
