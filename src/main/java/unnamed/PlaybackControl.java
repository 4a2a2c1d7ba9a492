/*
 * Abstract start and stop contract for playback implementations.
 */
package unnamed;

public abstract class PlaybackControl {
    public abstract void start();

    public abstract void stop();
}
