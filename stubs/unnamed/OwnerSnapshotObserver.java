// Stand-in for Jetpack Compose's OwnerSnapshotObserver (renamed internal): an owner's snapshot state observer, which its layout and modifier nodes observe their reads through.
package unnamed;

public final class OwnerSnapshotObserver {
    public final SyncHolder observer = new SyncHolder();
}
