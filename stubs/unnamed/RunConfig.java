// Stand-in for a library's animation run's configuration (renamed internal): duration and delay in milliseconds.
package unnamed;

public class RunConfig {
    public final long durationMillis;
    public final long delayMillis;

    public RunConfig(long durationMillis, long delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
