/*
 * Checks GaussianMixture, built from parallel arrays of weights, means and a spread per component,
 * against hand-computed cdf and quantile values. It also checks that array lengths that differ
 * throw IllegalStateException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The glucose uncertainty mixture that calibration and prediction bands read quantiles from. */
public class GaussianMixtureTest {
    @Test
    public void quantilesFollowTheMixture() {
        GaussianMixture single = new GaussianMixture(new float[]{1f}, new float[]{100f}, new float[]{25f});
        assertEquals(0.5, single.cdf(100.0), 1e-6);
        // The 25 acts as a variance, giving a standard deviation of 5, so the 97.5% point is 100 +
        // 1.96 × 5 = 109.8.
        assertEquals(109.8f, single.quantile(0.975), 0.05f);
        GaussianMixture pair = new GaussianMixture(new float[]{0.5f, 0.5f}, new float[]{80f, 120f}, new float[]{1f, 1f});
        // With two narrow, equally weighted components, the quarter and three-quarter points sit
        // on their centres.
        assertEquals(80f, pair.quantile(0.25), 0.05f);
        assertEquals(120f, pair.quantile(0.75), 0.05f);
        GaussianMixture overlapping = new GaussianMixture(new float[]{0.5f, 0.5f}, new float[]{90f, 110f}, new float[]{100f, 100f});
        // The overlapping pair is symmetric about 100, so its median is 100.
        assertEquals(100f, overlapping.quantile(0.5), 0.05f);
    }

    @Test
    public void componentArraysOfDifferentSizesAreRefused() {
        assertThrows(IllegalStateException.class, () -> new GaussianMixture(new float[]{1f}, new float[]{1f, 2f}, new float[]{1f}));
    }
}
