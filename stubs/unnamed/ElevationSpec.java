// Stand-in for Compose Material's ChipElevation (renamed internal): a chip's elevation at rest and while pressed, in dp.
package unnamed;

public class ElevationSpec {
    public final float defaultElevation;
    public final float pressedElevation;

    public ElevationSpec(float defaultElevation, float pressedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
    }
}
