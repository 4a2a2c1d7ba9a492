// Stand-in for AndroidX WorkManager's Configuration (renamed internal): the executor work runs on.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class RequestConfig {
    public final ExecutorService executor;

    public RequestConfig(ExecutorService executor) {
        this.executor = executor;
    }
}
