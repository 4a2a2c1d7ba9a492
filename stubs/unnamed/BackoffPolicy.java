// Stand-in for WorkManager's BackoffPolicy (renamed internal): how a retried work's delay grows, in the order of its stored numbers.
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
