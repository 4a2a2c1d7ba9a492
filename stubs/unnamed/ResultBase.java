// Stand-in for AndroidX WorkManager's ListenableWorker.Result (renamed internal): the outcome a worker returns.
package unnamed;

public abstract class ResultBase {
    public ResultBase() {
    }
}
