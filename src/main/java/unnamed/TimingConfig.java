/*
 * Holds twenty-nine long values, set positionally by the constructor. Twelve of them are exposed a
 * second time under label and icon colour names, for a plain, selected, disabled and
 * disabled-selected state. Equality and hashing cover only the twenty-nine positional fields; the
 * named colour fields copy some of those values, so they add nothing to compare.
 */
package unnamed;

public final class TimingConfig {
    /**
     * The fields from here down to floor are stored exactly as passed, in constructor order; no
     * range or ordering between them is checked here.
     */
    public final long startTime;
    public final long endTime;
    public final long offset;
    public final long delay;
    public final long period;
    public final long interval;
    public final long deadline;
    public final long timeout;
    public final long budget;
    public final long limit;
    public final long window;
    public final long lease;
    public final long quota;
    public final long ttl;
    public final long spanStart;
    public final long spanEnd;
    public final long cursor;
    public final long retry;
    public final long stride;
    public final long threshold;
    public final long size;
    public final long capacity;
    public final long weight;
    public final long scale;
    public final long bias;
    public final long seed;
    public final long fallback;
    public final long ceiling;
    public final long floor;
    /** The label and icon colours under the names the switch reads (the same values as the positional fields). */
    public final long labelColor;
    /**
     * The colour fields come in triples of label, trailing icon and leading icon, one triple per
     * state.
     */
    public final long trailingIconColor;
    public final long leadingIconColor;
    public final long selectedLabelColor;
    public final long selectedTrailingIconColor;
    public final long selectedLeadingIconColor;
    public final long disabledLabelColor;
    public final long disabledTrailingIconColor;
    public final long disabledLeadingIconColor;
    public final long disabledSelectedLabelColor;
    public final long disabledSelectedTrailingIconColor;
    public final long disabledSelectedLeadingIconColor;

    public TimingConfig(long startTime, long endTime, long offset, long delay, long period, long interval, long deadline, long timeout, long budget, long limit, long window, long lease, long quota, long ttl, long spanStart, long spanEnd, long cursor, long retry, long stride, long threshold, long size, long capacity, long weight, long scale, long bias, long seed, long fallback, long ceiling, long floor) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.offset = offset;
        this.delay = delay;
        this.period = period;
        this.interval = interval;
        this.deadline = deadline;
        this.timeout = timeout;
        this.budget = budget;
        this.limit = limit;
        this.window = window;
        this.lease = lease;
        this.quota = quota;
        this.ttl = ttl;
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
        this.cursor = cursor;
        this.retry = retry;
        this.stride = stride;
        this.threshold = threshold;
        this.size = size;
        this.capacity = capacity;
        this.weight = weight;
        this.scale = scale;
        this.bias = bias;
        this.seed = seed;
        this.fallback = fallback;
        this.ceiling = ceiling;
        this.floor = floor;
        // Each colour triple copies three consecutive constructor arguments. Arguments 2 to 4 give
        // the plain colours, 10 to 12 the selected ones, 17 to 19 the disabled ones and 25 to 27
        // the disabled-selected ones. For example, passing 7 as limit, the tenth argument, makes
        // selectedLabelColor 7. The other seventeen arguments have no colour name.
        this.labelColor = endTime;
        this.trailingIconColor = offset;
        this.leadingIconColor = delay;
        this.selectedLabelColor = limit;
        this.selectedTrailingIconColor = window;
        this.selectedLeadingIconColor = lease;
        this.disabledLabelColor = cursor;
        this.disabledTrailingIconColor = retry;
        this.disabledLeadingIconColor = stride;
        this.disabledSelectedLabelColor = bias;
        this.disabledSelectedTrailingIconColor = seed;
        this.disabledSelectedLeadingIconColor = fallback;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other == null || getClass() != other.getClass()) {
            result = false;
        } else {
            TimingConfig that = (TimingConfig) other;
            int sentinel = PackedValues.SENTINEL;
            // Compares each of the twenty-nine positional fields through equalsLong. Timeout is
            // checked before deadline, against field order, which does not change the result. The
            // colour fields need no check of their own, since they mirror arguments already
            // compared.
            result = EqualsHelpers.equalsLong(startTime, that.startTime) && EqualsHelpers.equalsLong(endTime, that.endTime) && EqualsHelpers.equalsLong(offset, that.offset) && EqualsHelpers.equalsLong(delay, that.delay) && EqualsHelpers.equalsLong(period, that.period) && EqualsHelpers.equalsLong(interval, that.interval) && EqualsHelpers.equalsLong(timeout, that.timeout) && EqualsHelpers.equalsLong(deadline, that.deadline) && EqualsHelpers.equalsLong(budget, that.budget) && EqualsHelpers.equalsLong(limit, that.limit) && EqualsHelpers.equalsLong(window, that.window) && EqualsHelpers.equalsLong(lease, that.lease) && EqualsHelpers.equalsLong(quota, that.quota) && EqualsHelpers.equalsLong(ttl, that.ttl) && EqualsHelpers.equalsLong(spanStart, that.spanStart) && EqualsHelpers.equalsLong(spanEnd, that.spanEnd) && EqualsHelpers.equalsLong(cursor, that.cursor) && EqualsHelpers.equalsLong(retry, that.retry) && EqualsHelpers.equalsLong(stride, that.stride) && EqualsHelpers.equalsLong(threshold, that.threshold) && EqualsHelpers.equalsLong(size, that.size) && EqualsHelpers.equalsLong(capacity, that.capacity) && EqualsHelpers.equalsLong(weight, that.weight) && EqualsHelpers.equalsLong(scale, that.scale) && EqualsHelpers.equalsLong(bias, that.bias) && EqualsHelpers.equalsLong(seed, that.seed) && EqualsHelpers.equalsLong(fallback, that.fallback) && EqualsHelpers.equalsLong(ceiling, that.ceiling) && EqualsHelpers.equalsLong(floor, that.floor);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int sentinel = PackedValues.SENTINEL;
        // Starts from startTime's hash times 31. It then passes the running value, the factor 31
        // and each next field to hashLongMix, in the same field order as equals, and finally adds
        // floor's hash without another step. Two configs that equals accepts therefore get equal
        // hashes.
        return StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(StringHelpers.hashLongMix(Long.hashCode(startTime) * 31, 31, endTime), 31, offset), 31, delay), 31, period), 31, interval), 31, timeout), 31, deadline), 31, budget), 31, limit), 31, window), 31, lease), 31, quota), 31, ttl), 31, spanStart), 31, spanEnd), 31, cursor), 31, retry), 31, stride), 31, threshold), 31, size), 31, capacity), 31, weight), 31, scale), 31, bias), 31, seed), 31, fallback), 31, ceiling) + Long.hashCode(floor);
    }
}
