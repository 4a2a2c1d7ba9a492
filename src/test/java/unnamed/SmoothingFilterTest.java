package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Glucose smoothing: the median of a window and the running blend of samples. */
public class SmoothingFilterTest {
    @Test
    public void medianOfOddEvenAndEmptyWindows() {
        assertEquals(2.5f, SmoothingFilter.median(new float[]{1f, 3f, 2f, 4f}), 0f);
        assertEquals(5f, SmoothingFilter.median(new float[]{9f, 5f, 1f}), 0f);
        assertEquals(0f, SmoothingFilter.median(new float[0]), 0f);
    }

    @Test
    public void firstSampleSeedsLaterOnesBlendAndBadValuesAreSkipped() {
        SmoothingFilter filter = new SmoothingFilter();
        filter.update(5.5f, 5.4f, 100f, 5.5f, 0, 1000L);
        assertEquals(100f, filter.smoothedValue, 0f);
        filter.update(Float.NaN, Float.POSITIVE_INFINITY, 125f, 6f, 1, 2000L);
        assertEquals(101f, filter.smoothedValue, 1e-4f);
        assertEquals(5.5f, filter.lastInput, 0f);
        assertEquals(5.4f, filter.lastOutput, 0f);
        assertEquals(6f, filter.last, 0f);
        assertEquals(2000L, filter.timestamp);
        filter.update(5f, 5f, -3f, 5f, 2, 3000L);
        assertEquals(101f, filter.smoothedValue, 1e-4f);
        filter.reset();
        assertEquals(-1, filter.lastIndex);
    }
}
