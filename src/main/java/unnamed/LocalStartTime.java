/*
 * Immutable date-time record of six calendar fields plus two offset counts, with value equality
 * and a debug string over all eight fields. The isZero flag is derived once in the constructor.
 */
package unnamed;

public final class LocalStartTime {

    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;
    public final int tzQuarters;
    public final int dstQuarters;
    /**
     * True when the six date and time fields are all zero. tzQuarters and dstQuarters are ignored,
     * so a zero time with a non-zero offset still counts as zero.
     */
    public final boolean isZero;

    public LocalStartTime(int year, int month, int day, int hour, int minute, int second,
            int tzQuarters, int dstQuarters) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.tzQuarters = tzQuarters;
        this.dstQuarters = dstQuarters;
        // Every field is final, so computing this once can never go stale.
        this.isZero = year == 0 && month == 0 && day == 0
                && hour == 0 && minute == 0 && second == 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // isZero is left out of equals and hashCode, which stays consistent because it depends
        // only on fields that are compared.
        if (!(o instanceof LocalStartTime)) return false;
        LocalStartTime that = (LocalStartTime) o;
        if (this.year != that.year) return false;
        if (this.month != that.month) return false;
        if (this.day != that.day) return false;
        if (this.hour != that.hour) return false;
        if (this.minute != that.minute) return false;
        if (this.second != that.second) return false;
        if (this.tzQuarters != that.tzQuarters) return false;
        return this.dstQuarters == that.dstQuarters;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is a base-31 polynomial. With only
        // dstQuarters set to 1 the result is 1, and with only tzQuarters set to 1 it is 31; larger
        // values wrap in int arithmetic.
        int result = Integer.hashCode(this.year);
        result = result * 31 + Integer.hashCode(this.month);
        result = result * 31 + Integer.hashCode(this.day);
        result = result * 31 + Integer.hashCode(this.hour);
        result = result * 31 + Integer.hashCode(this.minute);
        result = result * 31 + Integer.hashCode(this.second);
        result = result * 31 + Integer.hashCode(this.tzQuarters);
        return result * 31 + Integer.hashCode(this.dstQuarters);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalStartTime(year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", second=");
        sb.append(this.second);
        sb.append(", tzQuarters=");
        sb.append(this.tzQuarters);
        sb.append(", dstQuarters=");
        sb.append(this.dstQuarters);
        sb.append(")");
        return sb.toString();
    }
}
