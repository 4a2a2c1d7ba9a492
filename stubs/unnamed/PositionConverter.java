// Stand-in for Jetpack Compose's PositionCalculator (renamed internal): converts positions (packed offsets) between screen and local coordinates.
package unnamed;

public interface PositionConverter {
    long screenToLocal(long positionOnScreen);

    long localToScreen(long localPosition);
}
