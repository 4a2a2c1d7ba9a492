/*
 * Exercises the AlertStateTracker singleton through shouldFire, tryFire, dismissEpisode and
 * resetState. A config helper varies only the type, the re-arm minutes and the active time window.
 * The tracker's state lives in static collections (firedAt, rearmUntil, dismissedState,
 * episodeDismissed, and snoozeBypass's pending and bypass), which are emptied before each test so
 * the tests cannot affect one another.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The alarm rules: when an alert fires, waits for its re-arm, is dismissed for an episode, or is a manual test. */
@RunWith(RobolectricTestRunner.class)
public class AlertStateTrackerTest {
    private final AlertStateTracker tracker = AlertStateTracker.INSTANCE;

    private static AlertConfig config(AlertType type, Integer rearmMinutes, boolean timeRange, Integer startHour, Integer endHour) {
        // Only the type, re-arm minutes, window switch and start and end hours come from the
        // arguments; every other field is the same for all tests.
        return new AlertConfig(type, true, 3.9f, null, null, null, rearmMinutes, null, null, null, null, null, null,
                false, null, false, true, null, true, null, false, false, 0, 15, 60,
                startHour, 0, endHour, 0, timeRange, false, 0, 3, Collections.emptySet());
    }

    @Before
    public void clearState() {
        AlertStateTracker.firedAt.clear();
        AlertStateTracker.rearmUntil.clear();
        AlertStateTracker.dismissedState.clear();
        AlertStateTracker.episodeDismissed.clear();
        AlertStateTracker.snoozeBypass.pending.clear();
        AlertStateTracker.snoozeBypass.bypass.clear();
    }

    @Test
    public void firesOnceThenWaitsForTheRearmCooldownEvenAfterAReset() {
        AlertConfig low = config(AlertType.LOW, 10, false, null, null);
        assertTrue(tracker.shouldFire(AlertType.LOW, low));
        long before = System.currentTimeMillis();
        assertTrue(tracker.tryFire(AlertType.LOW, low));
        // 10 re-arm minutes are 600000 ms, so rearmUntil lies at least that far past the time read
        // just before the fire.
        assertTrue(AlertStateTracker.rearmUntil.get(AlertType.LOW) >= before + 600000L);
        assertFalse(tracker.shouldFire(AlertType.LOW, low));
        tracker.resetState(AlertType.LOW);
        // resetState leaves rearmUntil in place, so the cooldown still blocks the alert.
        assertFalse(tracker.shouldFire(AlertType.LOW, low));
    }

    @Test
    public void aDismissedEpisodeStaysQuietUntilTheNextEpisode() {
        AlertConfig high = config(AlertType.HIGH, null, false, null, null);
        // A dismissed episode blocks shouldFire, but a later tryFire still succeeds and clears the
        // dismissal, which starts a new episode.
        assertTrue(tracker.dismissEpisode(AlertType.HIGH));
        assertFalse(tracker.shouldFire(AlertType.HIGH, high));
        assertTrue(tracker.tryFire(AlertType.HIGH, high));
        assertFalse(AlertStateTracker.episodeDismissed.contains(AlertType.HIGH));
    }

    @Test
    public void aManualTestFiresOnceAndRecordsNothing() {
        AlertConfig veryLow = config(AlertType.VERY_LOW, null, false, null, null);
        // A type in snoozeBypass.pending is the manual test: shouldFire allows it, but tryFire
        // returns false and records no firedAt, and dismissEpisode also refuses it.
        AlertStateTracker.snoozeBypass.pending.add(AlertType.VERY_LOW);
        assertTrue(tracker.shouldFire(AlertType.VERY_LOW, veryLow));
        assertFalse(tracker.tryFire(AlertType.VERY_LOW, veryLow));
        assertFalse(AlertStateTracker.firedAt.containsKey(AlertType.VERY_LOW));
        assertFalse(tracker.dismissEpisode(AlertType.VERY_LOW));
        assertFalse(AlertStateTracker.episodeDismissed.contains(AlertType.VERY_LOW));
    }

    @Test
    public void anEmptyActiveWindowClearsTheAlertAndKeepsItQuiet() {
        // Start and end both at 8:00 give a window of zero length; shouldFire refuses and also
        // removes the earlier firedAt entry.
        AlertConfig windowed = config(AlertType.VERY_HIGH, null, true, 8, 8);
        AlertStateTracker.firedAt.put(AlertType.VERY_HIGH, 1L);
        assertFalse(tracker.shouldFire(AlertType.VERY_HIGH, windowed));
        assertFalse(AlertStateTracker.firedAt.containsKey(AlertType.VERY_HIGH));
    }
}
