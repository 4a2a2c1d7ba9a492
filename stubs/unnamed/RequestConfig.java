// Stand-in for AndroidX WorkManager's Configuration (renamed internal): the executor work runs on and the clock scheduling reads.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class RequestConfig {
    public final ExecutorService executor;
    public final TimeSource clock;

    public RequestConfig(ExecutorService executor, TimeSource clock) {
        this.executor = executor;
        this.clock = clock;
    }
}
