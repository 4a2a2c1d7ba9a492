// Stand-in for Compose's snapshot lock (renamed internal): the object snapshot state changes synchronize on.
package unnamed;

public final class SnapshotLock {
}
