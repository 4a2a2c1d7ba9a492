// Stand-in for AndroidX Wear watch face's MutableWatchState (renamed internal; watch-face host not rebuilt): whether the watch is in ambient mode (null until known) and whether it is locked.
package unnamed;

public final class MutableWatchState {
    public final MutableState2 isAmbient = new MutableStateImpl(null);
    public final MutableState2 isLocked = new MutableStateImpl(Boolean.FALSE);
}
