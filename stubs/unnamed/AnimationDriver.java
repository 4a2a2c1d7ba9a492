// Stand-in for a library's animation driver (renamed internal): the current run, the factory that makes the next one, and its progress (0 to 1).
package unnamed;

public class AnimationDriver {
    /** Makes a new AnimationRun. */
    public final ColorList factory;
    public AnimationRun current;
    public float progress;

    public AnimationDriver(ColorList factory) {
        this.factory = factory;
        this.current = (AnimationRun) factory.invoke();
    }
}
