/*
 * Tests GlucoseColors.glucoseColor and colorForLevelCached using urgent low 54, target 70 to 180
 * and urgent high 250, with OWN as the caller's colour. The static levelColorCache, when filled,
 * overrides palette entries, so it is emptied after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** The glucose colours: in range the caller's own, blended towards the urgent colour outside the target. */
public class GlucoseColorsTest {
    private static final int OWN = 0xFF123456;

    @After
    public void clearStoredColors() {
        Arrays.fill(GlucoseColors.levelColorCache, null);
    }

    @Test
    public void levelsBlendBetweenTheTargetAndUrgentBounds() {
        // 120 lies inside 70 to 180, so the caller's colour is returned unchanged.
        assertEquals(OWN, GlucoseColors.glucoseColor(120f, 70f, 180f, 54f, 250f, OWN, false, false));
        // 50 is below the urgent low of 54, so the result is the full level-1 colour.
        assertEquals(GlucoseColors.colorForLevel(1, false), GlucoseColors.glucoseColor(50f, 70f, 180f, 54f, 250f, OWN, false, false));
        assertEquals(GlucoseColors.blendColors(0.5f, GlucoseColors.colorForLevel(2, false), GlucoseColors.colorForLevel(1, false)),
                GlucoseColors.glucoseColor(62f, 70f, 180f, 54f, 250f, OWN, false, false));
        // 300 is above 250, so with the flag true the result is the level-5 colour.
        assertEquals(GlucoseColors.colorForLevel(5, true), GlucoseColors.glucoseColor(300f, 70f, 180f, 54f, 250f, OWN, true, false));
        // An invalid high bound falls back to the default, lifted above the low bound.
        assertNotEquals(OWN, GlucoseColors.glucoseColor(201f, 200f, Float.NaN, 54f, 250f, OWN, false, false));
        // A NaN reading gets the caller's colour.
        assertEquals(OWN, GlucoseColors.glucoseColor(Float.NaN, 70f, 180f, 54f, 250f, OWN, false, false));
    }

    @Test
    public void storedColorsWinOverThePalette() {
        GlucoseColors.levelColorCache[0] = 0xFF0000FF;
        // A reading of 40 returns the colour stored at index 0 instead of the palette's.
        assertEquals(0xFF0000FF, GlucoseColors.glucoseColor(40f, 70f, 180f, 54f, 250f, OWN, false, false));
        GlucoseColors.levelColorCache[2] = 0xFF00FF00;
        // With index 2 stored, the in-range reading 100 gets that stored colour.
        assertEquals(0xFF00FF00, GlucoseColors.colorForLevelCached(100f, 70f, 180f, 54f, 250f, OWN, false, false));
        assertEquals(GlucoseColors.paletteFor(GlucoseColors.paletteIndex, false)[2],
                GlucoseColors.colorForLevelCached(40f, 70f, 180f, 54f, 250f, OWN, false, false));
    }
}
