// Stand-in for a library's animation run (renamed internal): one run of an animation, made from its configuration, with the job it runs in.
package unnamed;

public class AnimationRun {
    public final RunConfig config;
    public final CancellableJob job = new CancellableJob();

    public AnimationRun(RunConfig config) {
        this.config = config;
    }
}
