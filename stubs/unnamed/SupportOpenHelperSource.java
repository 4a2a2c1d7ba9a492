// Stand-in for AndroidX Room's PrePackagedCopyOpenHelper (renamed internal): an open helper that would first copy a prepackaged database; here it hands every call to the helper it wraps.
package unnamed;

public final class SupportOpenHelperSource implements DelegatingSource {
    public final OpenHelper delegate;

    public SupportOpenHelperSource(OpenHelper delegate) {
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
