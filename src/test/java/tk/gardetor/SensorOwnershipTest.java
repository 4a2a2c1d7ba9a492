/*
 * Drives SensorOwnership and SensorHandover directly, with no activity. The first case fills the
 * shared maps by hand and calls arbitrate to see whether a sensor is handed to the peer.
 * clearState empties those static collections after each case, so one case's claims never reach
 * the next. The second case asks SensorHandover's evaluator to pick a successor for an ended
 * sensor, and checks that a recorded handled key stops a repeat.
 */
package tk.gardetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HandoverSensor;
import unnamed.NoHandover;
import unnamed.Outcome;
import unnamed.PeerOwnershipState;
import unnamed.SensorHandover;
import unnamed.SwitchHandover;

/** Who reads a sensor (this device or its peer), and when an ended sensor hands over to a successor. */
@RunWith(RobolectricTestRunner.class)
public class SensorOwnershipTest {
    /**
     * All four collections are static, so they outlive a single case unless cleared here.
     */
    @After
    public void clearState() {
        SensorOwnership.states.clear();
        SensorOwnership.pendingSensors.clear();
        SensorOwnership.readingOverrides.map.clear();
        SensorOwnership.standDownTimes.clear();
    }

    @Test
    public void standsDownWhileThePeerFreshlyReadsTheSensorAndTakesItBackAfterwards() {
        String sensor = "3MH00AB12CD";
        // states is keyed by the normalized serial, while pendingSensors keeps the serial as given
        // under that key.
        String key = SensorOwnership.normalize(sensor);
        SensorOwnership.pendingSensors.put(key, sensor);
        // A claim stamped now is fresh, so arbitrate hands the sensor to the peer and this device
        // stops reading it.
        SensorOwnership.states.put(key, new PeerOwnershipState(true, 0L, System.currentTimeMillis()));
        SensorOwnership.arbitrate();
        assertTrue(SensorOwnership.isHandedOver(sensor));
        assertFalse(SensorOwnership.isReadingLocally(sensor));

        // A claim older than two missed renewals no longer counts: this device takes the sensor back.
        SensorOwnership.states.put(key, new PeerOwnershipState(true, 0L, System.currentTimeMillis() - 2000000L));
        // arbitrate runs again over the claim now dated 2,000,000 ms, about 33 minutes, back.
        SensorOwnership.arbitrate();
        assertFalse(SensorOwnership.isHandedOver(sensor));
    }

    @Test
    public void anEndedSensorHandsOverOnceToTheOneLiveSuccessorWithAReading() {
        // A fixed now keeps every time in the case relative to it and exact.
        long now = 10_000_000L;
        HandoverSensor primary = new HandoverSensor("3MH00AB12CD", 1L, now - 1L, () -> true);
        ArrayList candidates = new ArrayList(Arrays.asList(
                new HandoverSensor("3MH00EXPIRD", 1L, now - 5L, () -> true),
                new HandoverSensor("3MH00QUIETX", 1L, 0L, () -> false),
                new HandoverSensor("3MH00NEWONE", now - 60000L, 0L, () -> true)));
        Outcome outcome = SensorHandover.evaluator.decide(primary, candidates, now);
        assertTrue(outcome instanceof SwitchHandover);
        assertEquals("3MH00NEWONE", ((SwitchHandover) outcome).successor);
        // Decided at now - 2, before the primary's time of now - 1, the same inputs give no
        // handover.
        assertSame(NoHandover.INSTANCE, SensorHandover.evaluator.decide(primary, candidates, now - 2L));

        // With the handled key for the primary's time now - 1 and its serial stored in
        // SensorHandover's prefs, the decision that switched before now yields NoHandover, so the
        // handover happens once.
        SensorHandover.prefs().edit().putString("sensor_handover_handled", SensorHandover.encodeKey(now - 1L, "3MH00AB12CD")).apply();
        assertSame(NoHandover.INSTANCE, SensorHandover.evaluator.decide(primary, candidates, now));
    }
}
