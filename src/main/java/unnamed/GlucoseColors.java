/*
 * Maps a glucose reading to an ARGB color using target and urgent thresholds, with a palette
 * choice and per-level overrides read from shared preferences. loadPreferences fills the volatile
 * paletteIndex, levelColorCache and targetBackgroundColor; until it runs, paletteIndex is 1 and
 * every override is null, so palette colors are used. glucoseColor blends between level colors
 * across the low and high bands through blendColors, while colorForLevelCached picks one of three
 * flat colors per band. Both clean their thresholds the same way, falling back to unit-specific
 * defaults.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public abstract class GlucoseColors {
    /**
     * Five-entry palettes share their positions with levelPrefKeys, so one index picks both the
     * preference override and the default color.
     */
    public static final int[] palette1Light = new int[]{-3790808, -1754827, -12345273, -24576, -1086464};
    public static final int[] palette1Dark = new int[]{-1092784, -1739917, -8271996, -13784, -22746};
    public static final int[] palette2Light = new int[]{-5434281, -2074001, -16742021, -415707, -2604267};
    public static final int[] palette2Dark = new int[]{-1023342, -30080, -11684180, -10929, -30107};
    public static final int[] palette3Light = new int[]{-65536, -9216, -16711936, -9216, -65536};
    /**
     * Light and dark share one array here and for palette 4, so the theme does not change these
     * colors.
     */
    public static final int[] palette3Dark = palette3Light;
    public static final int[] palette4Light = new int[]{-3709604, -3573392, -11629995, -3104198, -3838157};
    public static final int[] palette4Dark = palette4Light;
    /**
     * Three-entry palettes for colorForLevelCached: position 0 is the in-range color, 1 is outside
     * target, and 2 is at or beyond an urgent limit.
     */
    public static final int[] fallbackPaletteLight = new int[]{-13730510, -415707, -3790808};
    public static final int[] fallbackPaletteDark = new int[]{-8271996, -10929, -1739917};
    public static final int[] paletteOneLight3 = new int[]{-16734639, -19712, -2818048};
    public static final int[] paletteOneDark3 = new int[]{-9834322, -11699, -44462};
    public static final int[] paletteTwoLight3 = new int[]{-16742021, -415707, -5434281};
    public static final int[] paletteTwoDark3 = new int[]{-11684180, -10929, -1023342};
    public static final int[] paletteThreeLight3 = new int[]{-16711936, -9216, -65536};
    public static final int[] paletteThreeDark3 = paletteThreeLight3;
    /**
     * Ordered from very low to very high; loadPreferences reads key i into levelColorCache[i].
     */
    public static final String[] levelPrefKeys = new String[]{"glucose_color_very_low", "glucose_color_low", "glucose_color_in_range", "glucose_color_high", "glucose_color_very_high"};
    /**
     * Volatile so a value written by loadPreferences is seen by other threads that read colors.
     */
    public static volatile int paletteIndex = 1;
    /**
     * A null slot means no preference was saved, so the palette color is used instead.
     */
    public static final Integer[] levelColorCache = new Integer[Helpers.copyPrefix(5).length];
    /**
     * Null when the glucose_color_target_background preference is absent.
     */
    public static volatile Integer targetBackgroundColor = null;

    public static int glucoseColor(float mgdl, float low, float high, float urgentLow, float urgentHigh, int stableFallback, boolean dark, boolean isMmol) {
        if (!Float.isFinite(mgdl) || mgdl <= 0f) {
            return stableFallback;
        }
        // The cleaning keeps safeUrgentLow, safeLow, safeHigh and safeUrgentHigh in rising order,
        // at least 0.1 apart. Example in mmol: low 12 and high 5 rejects high, takes the default
        // 10, then raises it to 12.1.
        float safeLow = (Float.isFinite(low) && low > 0f) ? low : defaultTargetLow(isMmol);
        float safeHigh = (Float.isFinite(high) && high > safeLow) ? high : defaultTargetHigh(isMmol);
        safeHigh = Math.max(safeHigh, safeLow + 0.1f);

        float safeUrgentLow = (Float.isFinite(urgentLow) && urgentLow > 0f) ? urgentLow : defaultVeryLow(isMmol);
        // Example: urgentLow 80 with low 70 is pulled down to 69.9, so the low band never has zero
        // width.
        safeUrgentLow = Math.min(safeUrgentLow, safeLow - 0.1f);

        float safeUrgentHigh = (Float.isFinite(urgentHigh) && urgentHigh > 0f) ? urgentHigh : defaultVeryHigh(isMmol);
        safeUrgentHigh = Math.max(safeUrgentHigh, safeHigh + 0.1f);

        if (mgdl <= safeUrgentLow) return colorForLevel(1, dark);
        if (mgdl < safeLow) {
            // t rises from 0 at safeLow to 1 at safeUrgentLow. With the mg/dL defaults 70 and 54,
            // a reading of 62 gives t = 8/16 = 0.5, an even mix of the level 2 and level 1 colors.
            float t = (safeLow - mgdl) / Math.max(0.1f, safeLow - safeUrgentLow);
            return blendColors(t, colorForLevel(2, dark), colorForLevel(1, dark));
        }
        if (mgdl >= safeUrgentHigh) return colorForLevel(5, dark);
        if (mgdl > safeHigh) {
            // Mirrors the low band: with defaults 180 and 250, a reading of 215 gives t = 35/70 =
            // 0.5 between the level 4 and level 5 colors.
            float t = (mgdl - safeHigh) / Math.max(0.1f, safeUrgentHigh - safeHigh);
            return blendColors(t, colorForLevel(4, dark), colorForLevel(5, dark));
        }
        // In range: the caller's own color is used
        return stableFallback;
    }

    /**
     * Any exception is swallowed, so fields assigned before the failure keep their new values and
     * later ones keep their old ones.
     */
    public static void loadPreferences(Context context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("tk.gardetor_preferences", Context.MODE_PRIVATE);
            String paletteName = prefs.getString("glucose_color_palette", "MUTED");
            int resolvedPaletteIndex = 1;
            if (paletteName != null) {
                try {
                    // Upper-casing with Locale.ROOT makes the match independent of the device
                    // locale; a name that throws falls back to palette 1.
                    resolvedPaletteIndex = StringHelpers.paletteFromName(paletteName.toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException ignored) {
                    resolvedPaletteIndex = 1;
                }
            }
            paletteIndex = resolvedPaletteIndex;
            for (int i = 0; i < levelColorCache.length; i++) {
                // Any saved int, including 0, counts as an override; only an absent key clears the
                // slot.
                levelColorCache[i] = prefs.contains(levelPrefKeys[i]) ? Integer.valueOf(prefs.getInt(levelPrefKeys[i], 0)) : null;
            }
            targetBackgroundColor = prefs.contains("glucose_color_target_background") ? Integer.valueOf(prefs.getInt("glucose_color_target_background", 0)) : null;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Fallback thresholds for a caller value that is not finite or not positive; each pair gives
     * roughly the same limit in mmol and in mg/dL.
     */
    public static float defaultVeryLow(boolean isMmol) {
        return isMmol ? 3f : 54f;
    }

    public static float defaultTargetLow(boolean isMmol) {
        return isMmol ? 3.9f : 70f;
    }

    public static float defaultTargetHigh(boolean isMmol) {
        return isMmol ? 10f : 180f;
    }

    public static float defaultVeryHigh(boolean isMmol) {
        return isMmol ? 13.9f : 250f;
    }

    /**
     * Switches on what Helpers.checkedDecrement returns for paletteId; any result other than 1, 2
     * or 3 selects the fallback palette.
     */
    public static int[] paletteFor(int paletteId, boolean dark) {
        switch (Helpers.checkedDecrement(paletteId)) {
            case 1:
                return dark ? paletteOneDark3 : paletteOneLight3;
            case 2:
                return dark ? paletteTwoDark3 : paletteTwoLight3;
            case 3:
                return dark ? paletteThreeDark3 : paletteThreeLight3;
            default:
                return dark ? fallbackPaletteDark : fallbackPaletteLight;
        }
    }

    /**
     * Cleans thresholds exactly like glucoseColor but returns flat colors instead of blends, and
     * returns stableFallback only for a non-finite or non-positive reading, not for an in-range
     * one.
     */
    public static int colorForLevelCached(float mgdl, float low, float high, float urgentLow, float urgentHigh, int stableFallback, boolean dark, boolean isMmol) {
        if (!Float.isFinite(mgdl) || mgdl <= 0f) {
            return stableFallback;
        }
        float safeLow = (Float.isFinite(low) && low > 0f) ? low : defaultTargetLow(isMmol);
        float safeHigh = (Float.isFinite(high) && high > safeLow) ? high : defaultTargetHigh(isMmol);
        safeHigh = Math.max(safeHigh, safeLow + 0.1f);

        float safeUrgentLow = (Float.isFinite(urgentLow) && urgentLow > 0f) ? urgentLow : defaultVeryLow(isMmol);
        safeUrgentLow = Math.min(safeUrgentLow, safeLow - 0.1f);

        float safeUrgentHigh = (Float.isFinite(urgentHigh) && urgentHigh > 0f) ? urgentHigh : defaultVeryHigh(isMmol);
        safeUrgentHigh = Math.max(safeUrgentHigh, safeHigh + 0.1f);

        // The urgent test comes first, so with the default limits a reading of 260 mg/dL gets
        // palette[2], not the outside-target palette[1].
        if (mgdl <= safeUrgentLow || mgdl >= safeUrgentHigh) {
            return paletteFor(paletteIndex, dark)[2];
        }
        if (mgdl < safeLow || mgdl > safeHigh) {
            return paletteFor(paletteIndex, dark)[1];
        }
        // Slot 2 holds the override loaded from glucose_color_in_range; no other override is
        // checked here.
        Integer cached = levelColorCache[2];
        return cached != null ? cached : paletteFor(paletteIndex, dark)[0];
    }

    /**
     * Each output channel is first*(1-t) + second*t, with t clamped to 0..1, so t = 0 returns
     * firstColor and t = 1 returns secondColor. Example: reds 200 and 100 at t = 0.25 give 175.
     */
    public static int blendColors(float fractionTowardsFirst, int firstColor, int secondColor) {
        float blendWeightStart = Math.max(0.0F, Math.min(1.0F, fractionTowardsFirst));
        float blendWeightEnd = 1.0F - blendWeightStart;

        // Unsigned shifts and the 0xFF mask give channels of 0..255 even for colors stored as
        // negative ints, such as opaque ones.
        int first_alpha = (firstColor >>> 24) & 0xFF;
        int first_red = (firstColor >>> 16) & 0xFF;
        int first_green = (firstColor >>> 8) & 0xFF;
        int first_blue = (firstColor) & 0xFF;

        int second_alpha = (secondColor >>> 24) & 0xFF;
        int second_red = (secondColor >>> 16) & 0xFF;
        int second_green = (secondColor >>> 8) & 0xFF;
        int second_blue = (secondColor) & 0xFF;

        int output_alpha = Math.round(first_alpha * blendWeightEnd + second_alpha * blendWeightStart);
        int output_red = Math.round(first_red * blendWeightEnd + second_red * blendWeightStart);
        int output_green = Math.round(first_green * blendWeightEnd + second_green * blendWeightStart);
        int output_blue = Math.round(first_blue * blendWeightEnd + second_blue * blendWeightStart);

        // The rounded values already fall in 0..255; the mask keeps each channel to one byte
        // before packing.
        output_alpha &= 0xFF;
        output_red &= 0xFF;
        output_green &= 0xFF;
        output_blue &= 0xFF;

        int argbColor = (output_alpha << 24) | (output_red << 16) | (output_green << 8) | output_blue;

        return argbColor;
    }

    public static int colorForLevel(int level, boolean dark) {
        // The same derived index picks the override slot and the palette entry, so each saved
        // level color replaces exactly one palette position.
        Integer override = levelColorCache[Helpers.checkedDecrement(level)];
        if (override != null) {
            return override;
        }
        // Any result other than 1, 2 or 3 selects palette 4.
        int[] palette = (switch (Helpers.checkedDecrement(paletteIndex)) {
            case 1 -> dark ? palette1Dark : palette1Light;
            case 2 -> dark ? palette2Dark : palette2Light;
            case 3 -> dark ? palette3Dark : palette3Light;
            default -> dark ? palette4Dark : palette4Light;
        });
        return palette[Helpers.checkedDecrement(level)];
    }
}
