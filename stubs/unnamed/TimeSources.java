// Stand-in for the clock a library's list layout reads (renamed internal): DEFAULT is the system clock.
package unnamed;

public final class TimeSources {
    private TimeSources() {
    }

    public static final TimeSource DEFAULT = System::currentTimeMillis;
}
