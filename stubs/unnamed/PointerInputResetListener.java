// Stand-in for a renamed Compose pointer-input hook (renamed internal): told when the host view was reset, so running pointer input is cancelled.
package unnamed;

public interface PointerInputResetListener {
    void onViewReset();
}
