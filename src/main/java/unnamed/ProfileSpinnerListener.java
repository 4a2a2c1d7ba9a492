/*
 * Switches the active profile when the spinner reports a new position. It clears the handler's
 * selection and scrolls the view to the top. It then calls MainActivity.beforeProfileChange,
 * Natives.setProfile with the position and SuperGattCallback.afterProfileChange in that order, and
 * finally refreshes the profile UI through ProfileUiHelper.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.SuperGattCallback;

public final class ProfileSpinnerListener implements AdapterView.OnItemSelectedListener {
   public final int initialSelection;
   public final ProfileSelectHandler profileCallback;
   public final ScrollView scrollView;
   public final MainActivity activity;
   public final View rootView;

   public ProfileSpinnerListener(int initialSelection, ProfileSelectHandler profileCallback, View rootView, ScrollView scrollView, MainActivity activity) {
      super();
      this.initialSelection = initialSelection;
      this.profileCallback = profileCallback;
      this.scrollView = scrollView;
      this.activity = activity;
      this.rootView = rootView;
   }

   @Override
   public final void onItemSelected(AdapterView parent, View view, int position, long id) {
      // The position is compared with the one fixed at construction, not the last one chosen, so
      // reselecting the starting position, including any report of it at setup, does nothing.
      if (position != this.initialSelection) {
         ProfileSelectHandler handler = this.profileCallback;
         handler.clearSelection();
          ProfileUiHelper.scrollToTop(this.scrollView);

         MainActivity.beforeProfileChange();
         Natives.setProfile(position);
         SuperGattCallback.afterProfileChange();
         ProfileUiHelper.updateProfileUi(this.activity, this.rootView);
      }

   }

   @Override
   public final void onNothingSelected(AdapterView parent) {
   }
}
