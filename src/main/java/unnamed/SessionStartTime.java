/*
 * Immutable date-time value with year, month, day, hour, minute and second ints plus two nullable
 * Integer offsets. It has field-wise equals, hashCode and toString. No ranges are checked, so any
 * ints are stored as given.
 */
package unnamed;

public final class SessionStartTime {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;
    /**
     * Both offsets may be null. equals treats null as its own value, and hashCode counts it as 0.
     */
    public final Integer timezoneOffset15Min;
    public final Integer dstOffset15Min;

    public SessionStartTime(int n, int n2, int n3, int n4, int n5, int n6, Integer num, Integer num2) {
        this.year = n;
        this.month = n2;
        this.day = n3;
        this.hour = n4;
        this.minute = n5;
        this.second = n6;
        this.timezoneOffset15Min = num;
        this.dstOffset15Min = num2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SessionStartTime)) {
            return false;
        }
        SessionStartTime sessionStartTime = (SessionStartTime)object;
        if (this.year != sessionStartTime.year) return false;
        if (this.month != sessionStartTime.month) return false;
        if (this.day != sessionStartTime.day) return false;
        if (this.hour != sessionStartTime.hour) return false;
        if (this.minute != sessionStartTime.minute) return false;
        if (this.second != sessionStartTime.second) return false;
        // The offsets use null-safe comparison. Two nulls are equal, and a null never equals a set
        // value, not even 0.
        if (!ObjectsUtil.areEqual(this.timezoneOffset15Min, sessionStartTime.timezoneOffset15Min)) return false;
        if (!ObjectsUtil.areEqual(this.dstOffset15Min, sessionStartTime.dstOffset15Min)) return false;
        return true;
    }

    /**
     * Hashes in field order with a multiplier of 31. A null offset adds 0, the same as an offset
     * of 0, so those two hash alike while equals still separates them.
     */
    @Override
    public final int hashCode() {
        int n;
        int n2 = Integer.hashCode(this.year) * 31 + this.month;
        n2 = n2 * 31 + this.day;
        n2 = n2 * 31 + this.hour;
        n2 = n2 * 31 + this.minute;
        n2 = n2 * 31 + this.second;
        Integer n3 = this.timezoneOffset15Min;
        n2 = n2 * 31 + (n3 == null ? 0 : n3.hashCode());
        // The multiply for the last field happens before its null check, so both branches only
        // need to add n.
        n2 *= 31;
        n3 = this.dstOffset15Min;
        if (n3 == null) {
            n3 = 0;
            n = n3;
        } else {
            n = n3.hashCode();
            n3 = n;
        }
        return n2 + n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ICanHealthSessionStartTime(year=");
        stringBuilder.append(this.year);
        stringBuilder.append(", month=");
        stringBuilder.append(this.month);
        stringBuilder.append(", day=");
        stringBuilder.append(this.day);
        stringBuilder.append(", hour=");
        stringBuilder.append(this.hour);
        stringBuilder.append(", minute=");
        stringBuilder.append(this.minute);
        stringBuilder.append(", second=");
        stringBuilder.append(this.second);
        stringBuilder.append(", timezoneOffset15Min=");
        stringBuilder.append(this.timezoneOffset15Min);
        stringBuilder.append(", dstOffset15Min=");
        stringBuilder.append(this.dstOffset15Min);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
