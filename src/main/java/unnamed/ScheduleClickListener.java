/*
 * Handles a click that saves a schedule. It passes the profile id and the first two entries of
 * times to the native layer, then updates the list to match the position that call returns. A
 * negative result shows a "Too many schedules" toast and changes nothing else. On success it
 * refreshes the UI, updates the adapter, and refreshes alarms through the application context.
 */
package unnamed;

import android.view.View;

import tk.gardetor.Applic;
import tk.gardetor.MainActivity;
import tk.gardetor.Natives;
import tk.gardetor.NumAlarm;

public final class ScheduleClickListener implements View.OnClickListener {
   public final int profileId;
   public final short times[];
   public final int index;
   public final ScheduleHolder owner;
   public final MainActivity activity;

   public ScheduleClickListener(int profileId, short[] times, int index, ScheduleHolder owner, MainActivity activity) {
      super();
      this.profileId = profileId;
      this.times = times;
      this.index = index;
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ScheduleAdapter adapter = this.owner.adapter;
      short[] times = this.times;
      int profileId = this.profileId;
      // times must hold at least two entries, or this line throws ArrayIndexOutOfBoundsException.
      int result = Natives.setScheduleProfile(profileId, times[0], times[1]);
      if (result < 0) {
         Applic.showToast(this.activity, "Too many schedules", 0);
      } else {
         UiUpdater.refresh();
         // When the returned position differs from this row's index, the whole adapter is reloaded
         // instead of changing a single row.
         if (result != this.index) {
            adapter.reload();
         } else if (profileId < 0) {
            adapter.insert(result);
         } else {
            adapter.update(result);
         }

         NumAlarm.refresh(Applic.appContext);
      }
   }
}
