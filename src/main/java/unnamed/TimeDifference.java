/*
 * Describes a time difference in exactly one of three forms: a wall-clock zero instant, a zero
 * point on the elapsed-realtime clock, or a fixed paused duration. It also carries a count-down
 * flag and a format of 1 or 2. The constructor checks both rules through Logger.check.
 * restoreState writes the single present form and the two settings into a Bundle, storing times as
 * millisecond longs. toString prints the same form, so at most one of the three keys appears.
 */
package unnamed;

import android.os.Bundle;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

public final class TimeDifference extends BundleHandler {
    public final Instant zeroTime;
    public final Long zeroElapsedRealtime;
    public final Duration pausedDuration;
    public final boolean countDown;
    public final int format;

    public TimeDifference(Instant zeroTime, Long zeroElapsedRealtime, Duration pausedDuration, boolean countDown, int format) {
        // Counts the non-null forms, e.g. passing both zeroTime and pausedDuration gives 2 and
        // fails the check.
        Logger.check((zeroTime != null ? 1 : 0) + (zeroElapsedRealtime != null ? 1 : 0) + (pausedDuration != null ? 1 : 0) == 1,
                "Exactly one of zeroTime, zeroElapsedRealtime, or pausedDuration must be present; received %s,%s,%s", zeroTime,
                zeroElapsedRealtime, pausedDuration);
        // Only formats 1 and 2 pass.
        Logger.check(format >= 1 && format <= 2, "Invalid format: %s", format);
        this.zeroTime = zeroTime;
        this.zeroElapsedRealtime = zeroElapsedRealtime;
        this.pausedDuration = pausedDuration;
        this.countDown = countDown;
        this.format = format;
    }

    @Override
    public void restoreState( final Bundle bundle) {
        final Instant zeroTime = this.zeroTime;
        if (zeroTime != null) {
            // Only the present form is written, so the key that exists (zeroTime,
            // zeroElapsedRealtime or pausedDuration) tells a reader which form was used.
            bundle.putLong("zeroTime", zeroTime.toEpochMilli());
        } else {
            final Long zeroElapsedRealtime = this.zeroElapsedRealtime;
            if (zeroElapsedRealtime != null) {
                bundle.putLong("zeroElapsedRealtime", (long)zeroElapsedRealtime);
            } else {
                final Duration pausedDuration = this.pausedDuration;
                if (pausedDuration != null) {
                    // toMillis drops sub-millisecond parts, e.g. a pause of 90.0005 s is stored as
                    // 90000.
                    bundle.putLong("pausedDuration", pausedDuration.toMillis());
                }
            }
        }
        bundle.putBoolean("countDown", this.countDown);
        bundle.putInt("format", this.format);
    }

    @Override
    public boolean equals(final Object o) {
        // A null argument or one of another type returns false before the identity shortcut is
        // reached.
        if (!(o instanceof TimeDifference)) {
            return false;
        }
        final TimeDifference timeDifference = (TimeDifference)o;
        return this == o || (Objects.equals(this.zeroTime, timeDifference.zeroTime) && Objects.equals(this.zeroElapsedRealtime, timeDifference.zeroElapsedRealtime) && Objects.equals(this.pausedDuration, timeDifference.pausedDuration) && this.countDown == timeDifference.countDown && this.format == timeDifference.format);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent.
        return Objects.hash(this.zeroTime, this.zeroElapsedRealtime, this.pausedDuration, this.countDown, this.format);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("TimeDifference{");
        final Instant zeroTime = this.zeroTime;
        if (zeroTime != null) {
            sb.append("mZeroTime=");
            sb.append(zeroTime);
        } else {
            final Long zeroElapsedRealtime = this.zeroElapsedRealtime;
            if (zeroElapsedRealtime != null) {
                sb.append("mZeroElapsedRealtime=");
                sb.append(zeroElapsedRealtime);
            } else {
                final Duration pausedDuration = this.pausedDuration;
                if (pausedDuration != null) {
                    sb.append("mPausedDuration=");
                    sb.append(pausedDuration);
                }
            }
        }
        sb.append(", mCountDown=");
        sb.append(this.countDown);
        sb.append(", mFormat=");
        sb.append(this.format);
        sb.append('}');
        return sb.toString();
    }
}
