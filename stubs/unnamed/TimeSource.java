// Stand-in for AndroidX WorkManager's Clock (renamed internal): where work scheduling reads the current time.
package unnamed;

public interface TimeSource {
    long currentTimeMillis();
}
