// Stand-in for the entry a FontRequestKey kind 25 lookup answers (renamed internal): holds what the source's open call gave.
package unnamed;

public final class SourceProvider {
    public final Object opened;

    public SourceProvider(Object opened) {
        this.opened = opened;
    }
}
