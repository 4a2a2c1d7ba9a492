// Stand-in for a Jetpack Compose internal (renamed) that SnapshotState keeps in a field; no caller uses any member of it.
package unnamed;

public class ExtraTimer {
}
