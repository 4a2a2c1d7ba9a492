/*
 * Presents an action mode whose title, subtitle, custom view and title-optional flag live on an
 * ActionBarContextView, while lifecycle and menu events go to the stored callback. Getters read
 * back from the context view, except the custom view, which is held only weakly here. A menu
 * change re-runs the prepare step and then opens the overflow menu when the context view has one.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActionModeWrapper extends ActionModeBase implements MenuBuilderCallback {
   public ActionModeCallback callback;
   public boolean finished;
   public ActionBarContextView contextView;
   public WeakReference customViewRef;
   public Context context;
   public MenuBuilder menu;

   @Override
   public final void finish() {
      // The finished flag makes finish run once; later calls skip onDestroyActionMode.
      if (!this.finished) {
         this.finished = true;
         this.callback.onDestroyActionMode(this);
      }
   }

   @Override
   public final View getCustomView() {
      Reference ref = this.customViewRef;
      // The view is held only weakly, so this returns null both before any view is set and after
      // the view has been garbage-collected.
      return ref != null ? ((View) ref.get()) : null;
   }

   @Override
   public final MenuBuilder getMenu() {
      return this.menu;
   }

   @Override
   public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
      // The callback's delegate must be a SharedState, or this cast throws ClassCastException.
      return ((SharedState) this.callback.delegate).onMenuItemClicked(this, item);
   }

   @Override
   public final MenuInflater getMenuInflater() {
      // A new inflater is built on every call from the context view's context, not from the stored
      // context field.
      return new ContextMenuInflater(this.contextView.getContext());
   }

   @Override
   public final CharSequence getSubtitle() {
      return this.contextView.getSubtitle();
   }

   @Override
   public final CharSequence getTitle() {
      return this.contextView.getTitle();
   }

   @Override
   public final void invalidate() {
      this.callback.onPrepareActionMode(this, this.menu);
   }

   @Override
   public final void onInvalidate(MenuBuilder mb) {
      this.invalidate();
      // invalidate refreshes the menu through onPrepareActionMode first; the overflow menu is
      // shown only when the context view's j field is non-null.
      OverflowMenuPresenter presenter = this.contextView.j;
      if (presenter != null) {
         presenter.showOverflowMenu();
      }

   }

   @Override
   public final boolean isTitleOptional() {
      return this.contextView.y;
   }

   @Override
   public final void setCustomView(View view) {
      this.contextView.setCustomView(view);
      // Passing null clears the stored reference instead of wrapping null.
      this.customViewRef = view != null ? new WeakReference(view) : null;
   }

   @Override
   public final void setSubtitle(int resId) {
      // The resource id is resolved with the stored context and then goes through the CharSequence
      // overload.
      this.setSubtitle(this.context.getString(resId));
   }

   @Override
   public final void setSubtitle(CharSequence title) {
      this.contextView.setSubtitle(title);
   }

   @Override
   public final void setTitle(int resId) {
      this.setTitle(this.context.getString(resId));
   }

   @Override
   public final void setTitle(CharSequence title) {
      this.contextView.setTitle(title);
   }

   @Override
   public final void setTitleOptional(boolean optional) {
      // The inherited titleOptionalHint is kept in step with the view, so both hold the same flag.
      this.titleOptionalHint = optional;
      this.contextView.setTitleOptional(optional);
   }
}
