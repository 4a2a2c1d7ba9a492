package unnamed;

import kotlin.jvm.functions.Function1;

/** Keeps the virtual-source points (VirtualReading) whose time lies after a given time (ms). */
public final class TimestampFilter implements Function1<Object, Boolean> {
    public final long after;
    public final int kind;

    public TimestampFilter(long after, int kind) {
        this.after = after;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object reading) {
        return ((VirtualReading) reading).timestamp > after;
    }
}
