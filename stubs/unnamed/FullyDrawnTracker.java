// Stand-in for AndroidX Activity's FullyDrawnReporter (renamed internal): whether the host has reported being fully drawn; set once.
package unnamed;

public final class FullyDrawnTracker {
    public boolean reportedFullyDrawn;
}
