// Stand-in for a lifecycle phase value emitted by AndroidX lifecycle flows (renamed internal): the phase that a start flow reports.
package unnamed;

public enum LifecyclePhase {
    START
}
