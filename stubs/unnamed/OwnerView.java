// Stand-in for Jetpack Compose's Owner (renamed internal, the part AndroidComposeView answers): the host of a layout node tree, with the snapshot observer its nodes observe reads through.
package unnamed;

public interface OwnerView {
    OwnerSnapshotObserver getSnapshotObserver();
}
