package unnamed;

public final class SessionHolder {
    public final Session session;

    /**
     * Exactly one Session is built here; the final field never changes afterward.
     */
    public SessionHolder(SessionRoot root, ComposeLambda2 composable) {
        this.session = new Session(root, composable, new KeyTransform(2, (byte) 0));
    }
}
