// Stand-in for AndroidX Room's RoomOpenDelegate wrapper (renamed internal): the database whose open delegate a connection manager uses.
package unnamed;

public final class OpenDelegateWrapper {
    public final Object database;

    public OpenDelegateWrapper(Object database) {
        this.database = database;
    }
}
