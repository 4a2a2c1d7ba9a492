package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.MainActivity;
import tk.gardetor.Natives;

/** Alarm schedules: saving a new row appends it, saving an existing row replaces it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleClickListenerTest {
    @Test
    public void savedScheduleRowsAreStored() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScheduleHolder holder = new ScheduleHolder(new ScheduleAdapter());
        new ScheduleClickListener(-1, new short[] {480, 600}, 0, holder, activity).onClick(null);
        new ScheduleClickListener(-1, new short[] {1320, 360}, 1, holder, activity).onClick(null);
        assertArrayEquals(new String[] {"480,600", "1320,360"}, Natives.getScheduleProfiles());
        new ScheduleClickListener(0, new short[] {500, 700}, 0, holder, activity).onClick(null);
        assertArrayEquals(new String[] {"500,700", "1320,360"}, Natives.getScheduleProfiles());
    }
}
