// Stand-in for AndroidX Room's AutoClosingRoomOpenHelper (renamed internal): an open helper whose database is closed after a time unused; here it hands every call to the helper it wraps.
package unnamed;

public final class AutoClosingSource implements DelegatingSource {
    public final OpenHelper delegate;

    public AutoClosingSource(OpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public OpenHelper delegate() {
        return delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public Database getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }
}
