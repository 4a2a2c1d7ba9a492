// Stand-in for AndroidX Wear's WatchUiState (watch-face host not rebuilt): the watch's UI state (ambient mode, interruption filter) sent to a watch face, carried as a VersionedParcelable.
package androidx.wear.watchface.data;

import unnamed.VersionedParcelable;

public final class WatchUiState implements VersionedParcelable {
}
