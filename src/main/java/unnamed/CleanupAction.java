package unnamed;

/** Work that frees what a pending slot held (DispatchTask2 kind 5 runs it, then clears the slot). */
public interface CleanupAction {
    void perform();
}
