// Stand-in for AndroidX Activity's FullyDrawnReporterOwner (renamed internal): marks a host that keeps a FullyDrawnTracker; no member of it is called here.
package unnamed;

public interface FullyDrawnOwner {
}
