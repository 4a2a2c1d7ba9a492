// Stand-in for AndroidX Lifecycle's ReportFragment companion (renamed internal): a static field that an activity reads so that the class is loaded before its report fragment is registered.
package unnamed;

public final class LifecycleReporter {
    public static int initToken;

    private LifecycleReporter() {
    }
}
