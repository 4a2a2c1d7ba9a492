// Stand-in for Wear Compose Material3's ScreenStage (renamed internal value class, boxed): the stage of the current screen of an app scaffold (0 new, 1 scrolling, 2 idle).
package unnamed;

public final class ScreenStage {
    public final int value;

    public ScreenStage(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScreenStage && ((ScreenStage) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
