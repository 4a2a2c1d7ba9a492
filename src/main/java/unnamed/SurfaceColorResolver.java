/*
 * Derives a content color from the current surface color. It reads the surface from the composer
 * and takes its hue and chroma in a CAM16-style appearance model. It then searches for the sRGB
 * color with that hue and as much of that chroma as fits at tone (L*) 80. The result is packed as
 * ARGB, paired with the base container color in a ColorSet, and passed through the color cache
 * held by the composer's saved-state reference; no state is kept between calls.
 */
package unnamed;

public abstract class SurfaceColorResolver {
    public static final IndicationSpec DEFAULT_SPEC = Checks.createSpec(2.0f, 0.0f, 13);

    public static ColorSet resolveContentColor(Composer2 composer) {
        long containerColor = ColorValues.BASE;
        // The surface color comes from the TextMeasure value the composer provides and is
        // converted to an appearance whose hue and chroma drive the search.
        ColorAppearance source = CamFactory.fromArgb(GraphicsUtils.toArgb(((TextMeasure) composer.consume(TextMeasure.key)).surface));
        float hue = source.hue;
        float chroma = source.chroma;
        ViewingSetup viewing = ViewingSetup.DEFAULT;
        int argb;
        // Find the color with the surface hue and chroma at tone 80, clamped to what sRGB can show.
        resolve: {
            if (ObjectsUtil.areEqual(viewing, viewing)) {
                // Direct solver for the default viewing conditions: hue and chroma are solved at a
                // fixed luminance, first by iteration and then by a gamut-boundary search.
                double hueDegrees = hue;
                double chromaValue = chroma;
                double[] yFromLinear = Checks.Y_FROM_LINEAR_RGB;
                int highBits;
                int lowBits;
                // Chroma under 0.0001 is treated as gray and handled by the white-point branch
                // below.
                if (!(chromaValue < 0.0001)) {
                    double wrappedHue = hueDegrees % 360.0;
                    // Hue is wrapped into [0, 360) before conversion: -30 gives -30 % 360 = -30,
                    // plus 360 = 330 degrees.
                    double hueRadians = Math.toRadians(wrappedHue < 0.0 ? wrappedHue + 360.0 : wrappedHue);
                    // L* 80 as relative luminance: ((80 + 16) / 116)^3 × 100 ≈ 56.68, since 96 /
                    // 116 ≈ 0.8276.
                    double targetY = Math.pow(0.8275862068965517, 3.0) * 100.0;
                    // Starting lightness guess from luminance: sqrt(56.68) × 11 ≈ 82.8.
                    double jValue = Math.sqrt(targetY) * 11.0;
                    // These factors do not change inside the loop, so they are computed once; eHue
                    // depends only on the hue angle.
                    double tInnerCoeff = 1.0 / Math.pow(1.64 - Math.pow(0.29, viewing.backgroundRatio), 0.73);
                    double eHue = (Math.cos(hueRadians + 2.0) + 3.8) * 0.25 * 3846.153846153846 * viewing.surroundInduction * viewing.colorInduction;
                    double sin = Math.sin(hueRadians);
                    double cos = Math.cos(hueRadians);
                    int iteration = 0;
                    while (true) {
                        // At most five passes adjust J; each pass turns (J, chroma, hue) back into
                        // linear RGB and measures its luminance.
                        if (iteration < 5) {
                            double jNormalized = jValue / 100.0;
                            double t = Math.pow((chromaValue == 0.0 || jValue == 0.0 ? 0.0 : chromaValue / Math.sqrt(jNormalized)) * tInnerCoeff,
                                    1.1111111111111112);
                            double exponent = 1.0 / viewing.surroundFactor / viewing.exponentBase;
                            double whiteResponse = viewing.whiteResponse;
                            double achromatic = Math.pow(jNormalized, exponent) * whiteResponse / viewing.brightnessInduction;
                            double gamma = (0.305 + achromatic) * 23.0 * t
                                    / (108.0 * t * sin + (11.0 * t * cos + 23.0 * eHue));
                            double aStar = gamma * cos;
                            double bStar = gamma * sin;
                            double scaledAchromatic = achromatic * 460.0;
                            // The opponent components and the achromatic signal are mixed back
                            // into three adapted responses, then un-adapted before the matrix to
                            // linear RGB.
                            double red = Checks.unadapt((288.0 * bStar + (451.0 * aStar + scaledAchromatic)) / 1403.0);
                            double green = Checks.unadapt((scaledAchromatic - 891.0 * aStar - 261.0 * bStar) / 1403.0);
                            double blue = Checks.unadapt((scaledAchromatic - aStar * 220.0 - bStar * 6300.0) / 1403.0);
                            double[][] toLinear = Checks.SCALED_TO_LINEAR_RGB;
                            double[] row0 = toLinear[0];
                            double red0 = row0[0] * red;
                            double red1 = row0[1] * green + red0;
                            double linearRed = row0[2] * blue + red1;
                            double[] row1 = toLinear[1];
                            double green0 = row1[0] * red;
                            double green1 = row1[1] * green + green0;
                            double linearGreen = row1[2] * blue + green1;
                            double[] row2 = toLinear[2];
                            double blue0 = red * row2[0];
                            double blue1 = green * row2[1] + blue0;
                            double linearBlue = blue * row2[2] + blue1;
                            // A negative channel means the color lies outside sRGB, which ends the
                            // iteration with argb = 0.
                            if (!(linearRed < 0.0) && !(linearGreen < 0.0) && !(linearBlue < 0.0)) {
                                double yRed = yFromLinear[0];
                                double yGreen = yFromLinear[1];
                                double y = yFromLinear[2] * linearBlue + (yGreen * linearGreen + yRed * linearRed);
                                if (!(y <= 0.0)) {
                                    // The fifth pass skips the tolerance test and goes straight to
                                    // the range check.
                                    if (iteration != 4) {
                                        double error = y - targetY;
                                        if (!(Math.abs(error) < 0.002)) {
                                            // Luminance grows roughly with J squared, so dY/dJ ≈
                                            // 2Y/J and this is a Newton step: Y = 60 at J = 80
                                            // with target 56.68 lowers J by 3.32 × 80 / 120 ≈
                                            // 2.21.
                                            jValue -= error * jValue / (2.0 * y);
                                            iteration++;
                                            continue;
                                        }
                                    }
                                    // Channels above 100.01 are also out of gamut; channels in
                                    // range are gamma-encoded to 8 bits and packed with opaque
                                    // alpha.
                                    if (!(linearRed > 100.01) && !(linearGreen > 100.01) && !(linearBlue > 100.01)) {
                                        int red8 = ColorMath.delinearize(linearRed);
                                        int green8 = ColorMath.delinearize(linearGreen);
                                        argb = ColorMath.delinearize(linearBlue) & 0xff | ((red8 & 0xff) << 16 | 0xff000000 | (green8 & 0xff) << 8);
                                        break;
                                    }
                                }
                            }
                        }
                        // Zero marks failure; a solved color always has alpha 0xff, so it can
                        // never be zero.
                        argb = 0;
                        break;
                    }
                    if (argb == 0) {
                        // No exact solution: bisect along the gamut boundary toward the wanted hue.
                        double[] left = {-1.0, -1.0, -1.0};
                        double[] right = left;
                        double leftHue = 0.0;
                        double rightHue = 0.0;
                        int initialized = 0;
                        int uncut = 1;
                        // Each n is one of the twelve cube edges at the target luminance: the two
                        // fixed channels take 0 or 100 from n, and the third is solved. For n = 6,
                        // coordA is 100 and coordB is 0, so green is solved with red 0 and blue
                        // 100.
                        for (int n = 0; n < 12; n++) {
                            double yRed = yFromLinear[0];
                            double yGreen = yFromLinear[1];
                            double yBlue = yFromLinear[2];
                            double coordA;
                            if (n % 4 <= 1) {
                                coordA = 0.0;
                            } else {
                                coordA = 100.0;
                            }
                            double coordB;
                            if (n % 2 == 0) {
                                coordB = 0.0;
                            } else {
                                coordB = 100.0;
                            }
                            double[] vertex;
                            if (n < 4) {
                                double solved = (targetY - yGreen * coordA - yBlue * coordB) / yRed;
                                if (Checks.isInRange(solved)) {
                                    vertex = new double[]{solved, coordA, coordB};
                                } else {
                                    vertex = new double[]{-1.0, -1.0, -1.0};
                                }
                            } else if (n < 8) {
                                double solved = (targetY - yRed * coordB - yBlue * coordA) / yGreen;
                                if (Checks.isInRange(solved)) {
                                    vertex = new double[]{coordB, solved, coordA};
                                } else {
                                    vertex = new double[]{-1.0, -1.0, -1.0};
                                }
                            } else {
                                double solved = (targetY - yRed * coordA - yGreen * coordB) / yBlue;
                                if (Checks.isInRange(solved)) {
                                    vertex = new double[]{coordA, coordB, solved};
                                } else {
                                    vertex = new double[]{-1.0, -1.0, -1.0};
                                }
                            }
                            // An edge whose solved channel is out of range leaves a -1 vertex and
                            // is skipped.
                            if (!(vertex[0] < 0.0)) {
                                double vertexHue = Checks.hueOf(vertex);
                                // The first hit becomes both ends. Each later hit replaces
                                // whichever end keeps the target hue between them, and after the
                                // first replacement only vertices inside the current arc are
                                // considered.
                                if (initialized == 0) {
                                    left = vertex;
                                    right = left;
                                    leftHue = vertexHue;
                                    rightHue = leftHue;
                                    initialized = 1;
                                } else if (uncut != 0 || Checks.isCyclicOrder(leftHue, vertexHue, rightHue)) {
                                    if (Checks.isCyclicOrder(leftHue, hueRadians, vertexHue)) {
                                        right = vertex;
                                        uncut = 0;
                                        rightHue = vertexHue;
                                    } else {
                                        left = vertex;
                                        uncut = 0;
                                        leftHue = vertexHue;
                                    }
                                }
                            }
                        }
                        double[][] segment = {left, right};
                        double[] lower = segment[0];
                        double lowerHue = Checks.hueOf(lower);
                        double[] upper = segment[1];
                        // Each channel is then refined by bisecting over the precomputed critical
                        // planes between the two ends, for at most eight steps, until the plane
                        // indices are adjacent.
                        for (int axis = 0; axis < 3; axis++) {
                            double lowerValue = lower[axis];
                            double upperValue = upper[axis];
                            if (lowerValue != upperValue) {
                                int lowPlane;
                                double highPlaneValue;
                                // Plane indices are rounded outward from the segment, so the
                                // search range covers both ends whichever direction the channel
                                // runs.
                                if (lowerValue < upperValue) {
                                    lowPlane = (int) Math.floor(Checks.trueDelinearized(lowerValue) - 0.5);
                                    highPlaneValue = Math.ceil(Checks.trueDelinearized(upper[axis]) - 0.5);
                                } else {
                                    lowPlane = (int) Math.ceil(Checks.trueDelinearized(lowerValue) - 0.5);
                                    highPlaneValue = Math.floor(Checks.trueDelinearized(upper[axis]) - 0.5);
                                }
                                int highPlane = (int) highPlaneValue;
                                for (int step = 0; step < 8 && !(Math.abs((double) (highPlane - lowPlane)) <= 1.0); step++) {
                                    int midPlane = (int) Math.floor((lowPlane + highPlane) / 2.0);
                                    double planeValue = Checks.CRITICAL_PLANES[midPlane];
                                    double from = lower[axis];
                                    double fraction = upper[axis];
                                    if (fraction != from) {
                                        // Fraction along the segment where this channel crosses
                                        // the plane; all three channels are interpolated with it.
                                        fraction = (planeValue - from) / (fraction - from);
                                    }
                                    double startX = lower[0];
                                    double midX = (upper[0] - startX) * fraction + startX;
                                    double startY = lower[1];
                                    double midY = (upper[1] - startY) * fraction + startY;
                                    double startZ = lower[2];
                                    double[] mid = {midX, midY, (upper[2] - startZ) * fraction + startZ};
                                    double midHue = Checks.hueOf(mid);
                                    // Keeps the half that still brackets the target hue.
                                    if (Checks.isCyclicOrder(lowerHue, hueRadians, midHue)) {
                                        highPlane = midPlane;
                                        upper = mid;
                                    } else {
                                        lowPlane = midPlane;
                                        lower = mid;
                                        lowerHue = midHue;
                                    }
                                }
                            }
                        }
                        // The final color is the midpoint of the narrowed segment, encoded the
                        // same way as the direct solution.
                        double midRed = (lower[0] + upper[0]) / 2.0;
                        double midGreen = (lower[1] + upper[1]) / 2.0;
                        double midBlue = (lower[2] + upper[2]) / 2.0;
                        int red8 = ColorMath.delinearize(midRed);
                        int green8 = ColorMath.delinearize(midGreen);
                        int blue8 = ColorMath.delinearize(midBlue);
                        highBits = (red8 & 0xff) << 16 | 0xff000000 | (green8 & 0xff) << 8;
                        lowBits = blue8 & 0xff;
                        argb = lowBits | highBits;
                    }
                } else {
                    // Achromatic: scale the white point to the target luminance.
                    float[] whitePoint = ColorMath.WHITE_POINT;
                    // Gray case: the white point is scaled by 0.5668, the tone-80 luminance over
                    // 100, then converted to linear sRGB and encoded.
                    double x = whitePoint[0] * 0.5668129074582804;
                    double y = whitePoint[1] * 0.5668129074582804;
                    double z = 0.5668129074582804 * whitePoint[2];
                    double[][] toSrgb = ColorMath.XYZ_TO_SRGB;
                    double[] row0 = toSrgb[0];
                    double red0 = row0[0] * x;
                    double red1 = row0[1] * y + red0;
                    double linearRed = row0[2] * z + red1;
                    double[] row1 = toSrgb[1];
                    double green0 = row1[0] * x;
                    double green1 = row1[1] * y + green0;
                    double linearGreen = row1[2] * z + green1;
                    double[] row2 = toSrgb[2];
                    double blue0 = row2[0] * x;
                    double blue1 = row2[1] * y + blue0;
                    double linearBlue = row2[2] * z + blue1;
                    int red8 = ColorMath.delinearize(linearRed);
                    int green8 = ColorMath.delinearize(linearGreen);
                    int blue8 = ColorMath.delinearize(linearBlue);
                    highBits = (red8 & 0xff) << 16 | 0xff000000 | (green8 & 0xff) << 8;
                    lowBits = blue8 & 0xff;
                    argb = lowBits | highBits;
                }
            } else if (!(chroma < 1.0) && !(Math.round(80.0F) <= 0.0) && !(Math.round(80.0F) >= 100.0)) {
                float clampedHue;
                // Hue is clamped to [0, 360] here rather than wrapped, so -30 becomes 0.
                if (hue < 0.0F) {
                    clampedHue = 0.0F;
                } else {
                    clampedHue = Math.min(360.0F, hue);
                }
                float lowChroma = 0.0F;
                float testChroma = chroma;
                int firstPass = 1;
                ColorAppearance best = null;
                // The outer loop narrows the chroma range [lowChroma, chroma] until it is under
                // 0.4 wide; chroma is reused as the upper bound.
                while (Math.abs((double) (lowChroma - chroma)) >= 0.4000000059604645) {
                    float bestToneDelta = 1000.0F;
                    float low = 0.0F;
                    float bestDistance = 1000.0F;
                    float high = 100.0F;
                    ColorAppearance candidate = null;
                    // The inner loop bisects lightness J over [0, 100] until the interval is 0.01
                    // wide, moving toward L* 80.
                    while (Math.abs((double) (low - high)) > 0.009999999776482582) {
                        float mid = (high - low) / 2.0F + low;
                        // Each trial color is built from (J, chroma, hue), rendered to ARGB under
                        // the default viewing conditions, and then measured from its 8-bit
                        // channels.
                        int color = CamFactory.fromJch(mid, testChroma, clampedHue).toArgb(ViewingSetup.DEFAULT);
                        float linearR = ColorMath.linearize(color >> 16 & 0xff);
                        float linearG = ColorMath.linearize(color >> 8 & 0xff);
                        float linearB = ColorMath.linearize(color & 0xff);
                        double[] yRow = ColorMath.SRGB_TO_XYZ[1];
                        double yPart = linearR * yRow[0];
                        double ySum = linearG * yRow[1] + yPart;
                        // Relative luminance comes from the Y row of the sRGB-to-XYZ matrix, then
                        // CIE L*: linear below 0.008856, cube root above; Y = 0.5668 gives about
                        // 80.
                        float relativeY = (float) (linearB * yRow[2] + ySum) / 100.0F;
                        float lstar;
                        if (relativeY <= 0.008856452F) {
                            lstar = relativeY * 903.2963F;
                        } else {
                            lstar = (float) Math.cbrt(relativeY) * 116.0F - 16.0F;
                        }
                        float toneDelta = (float) Math.abs((double) (80.0F - lstar));
                        // Within 0.2 of tone 80, a candidate is kept only if its hue drift is at
                        // most 1. The drift is measured as a distance in the uniform J/a/b space
                        // against the same color at the wanted hue.
                        if (toneDelta < 0.2F) {
                            ColorAppearance found = CamFactory.fromArgb(color);
                            ColorAppearance expected = CamFactory.fromJch(found.lightness, found.chroma, clampedHue);
                            float deltaJ = found.ucsJ - expected.ucsJ;
                            float deltaA = found.ucsA - expected.ucsA;
                            float deltaB = found.ucsB - expected.ucsB;
                            float distance = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                            if (distance <= 1.0F) {
                                bestDistance = distance;
                                bestToneDelta = toneDelta;
                                candidate = found;
                            }
                        }
                        // Only an exact match ends the lightness search early; otherwise it runs
                        // to its width limit.
                        if (bestToneDelta == 0.0F && bestDistance == 0.0F) {
                            break;
                        }
                        if (lstar < 80.0F) {
                            low = mid;
                            continue;
                        }
                        high = mid;
                    }
                    // The first pass tries the full chroma and returns at once on success;
                    // otherwise the next try is the midpoint of [0, chroma].
                    if (firstPass != 0) {
                        if (candidate != null) {
                            argb = candidate.toArgb(viewing);
                            break resolve;
                        }
                        testChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                        firstPass = 0;
                    } else {
                        // Later passes move the upper bound down on failure and the lower bound up
                        // on success: chroma 40 failing at 20 next tries 10.
                        if (candidate == null) {
                            chroma = testChroma;
                        } else {
                            best = candidate;
                            lowChroma = testChroma;
                        }
                        testChroma = (chroma - lowChroma) / 2.0F + lowChroma;
                    }
                }
                // If no chroma produced a passing candidate, the result falls back to
                // ColorMath.fallbackArgb.
                if (best == null) {
                    argb = ColorMath.fallbackArgb();
                } else {
                    argb = best.toArgb(viewing);
                }
            } else {
                argb = ColorMath.fallbackArgb();
            }
        }
        // The ARGB int is converted to the packed color form. Only the container and content
        // colors are set, and the third color is UNSPECIFIED. The caller gets what the composer's
        // color cache returns for this set.
        long contentColor = GraphicsUtils.toHighBits(argb);
        long unspecified = ColorFormatter.UNSPECIFIED;
        return ((SavedStateRef) composer.consume(StateKeys.savedStateRef)).colorCache.resolve(new ColorSet(containerColor, contentColor, unspecified, null, null, null, null, 0L, 0L, 0L, 2040));
    }
}
