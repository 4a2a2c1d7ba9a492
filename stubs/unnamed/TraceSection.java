// Stand-in for Wear watch face's TraceEvent (renamed internal): a systrace section opened by the
// caller (Trace.beginSection) and ended when this is closed.
package unnamed;

import android.os.Trace;

import java.io.Closeable;

public final class TraceSection implements Closeable {
    public TraceSection() {
    }

    /** Opens a section named label; closing the returned section ends it. */
    public static TraceSection begin(String label) {
        Trace.beginSection(label);
        return new TraceSection();
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
