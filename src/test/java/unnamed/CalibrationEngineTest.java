package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The calibration engine that corrects a sensor value with the user's finger-stick points. */
public class CalibrationEngineTest {
    private static final long HOUR = 3600000L;
    private static final WearCalibrationPayload MMOL = new WearCalibrationPayload("s1", 1L, false, false,
            null, null, false, false, false, null, null, FilterSettings.DEFAULT, FilterSettings.DEFAULT, 18.0);

    @Test
    public void onePointShiftsTheValueByItsOffset() {
        List<CalibrationPoint> points = Collections.singletonList(new CalibrationPoint(5.5, 6.0, 10 * HOUR));
        // 126 mg/dL is 7.0 in display units; the point reads 0.5 low, so 7.5, which is 135 mg/dL.
        assertEquals(135f, CalibrationEngine.calibrateValue(126f, 11 * HOUR, 1f, MMOL, FilterSettings.DEFAULT, points), 0.01f);
    }

    @Test
    public void valuesLongBeforeTheFirstPointStayUncorrectedAndBlendInOverHalfAnHour() {
        List<CalibrationPoint> points = Collections.singletonList(new CalibrationPoint(5.5, 6.0, 10 * HOUR));
        assertEquals(126f, CalibrationEngine.calibrateValue(126f, 9 * HOUR, 1f, MMOL, FilterSettings.DEFAULT, points), 0.01f);
        // Fifteen minutes before the point the correction is half done.
        assertEquals(130.5f, CalibrationEngine.calibrateValue(126f, 10 * HOUR - HOUR / 4, 1f, MMOL, FilterSettings.DEFAULT, points), 0.01f);
    }
}
