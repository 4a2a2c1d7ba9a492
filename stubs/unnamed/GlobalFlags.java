// Stand-in for a process-wide one-time flag (renamed internal): switched once, so the work it guards runs once in the process.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlobalFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    private GlobalFlags() {
    }
}
