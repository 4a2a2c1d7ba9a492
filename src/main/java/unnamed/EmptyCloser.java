package unnamed;

/**
 * The closer of a help panel opened with HelpUiUtils.showHelp: nothing is left to do when the
 * panel closes.
 */
public final class EmptyCloser implements Consumer2 {
    @Override
    public void accept(Object view) {
    }
}
