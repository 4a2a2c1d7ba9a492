package unnamed;

/** A sensor callback that also accepts serials other than its own exact one (another form of the same id). */
public interface SerialMatchingCallback extends SerialMatcher {
}
