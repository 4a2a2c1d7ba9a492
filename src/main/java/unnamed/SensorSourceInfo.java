package unnamed;

import android.content.Context;

/**
 * A glucose source as the sensor list shows and drives it (MqFollower, the cloud follower): its
 * titles and status, its wear times and hours, its current reading and its follower state. Not
 * the SensorSource class, which resolves the virtual API/NSF sensor names.
 */
public interface SensorSourceInfo {
    String getTypeName();

    String getSourceTitle();

    String getSelectionSubtitle();

    String getStatusText();

    String getConfigurationSummary();

    boolean canGuide();

    boolean isScanDependentSource();

    long getStartTimeMillis();

    long getExpireAtMillis();

    long getWarmupEndTimeMillis();

    boolean isExpired();

    int getRemainingHours();

    int getElapsedHours();

    int getSourceId();

    boolean matchesAddress(String address);

    /** The latest reading when it is at most maxAgeMillis old, or null. */
    CurrentReading getCurrentReading(long maxAgeMillis);

    void forget(Context context);

    int getFollowerState();

    void setFollowerState(int state);

    boolean supportsFeature(int feature);
}
