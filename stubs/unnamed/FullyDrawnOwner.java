// Stand-in for an AndroidX Fragment host's listener interface (renamed internal): told when the host's retained work is cleared.
package unnamed;

public interface FullyDrawnOwner {
    void onCleared();
}
