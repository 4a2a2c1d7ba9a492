// Stand-in for AndroidX Core's MenuProvider as a MenuHostHelper keeps it (renamed internal): an entry that hands a menu item selection to its provider.
package unnamed;

public final class ProviderEntry {
    /** Answers an item selection; true when it handled it. */
    public interface Provider {
        boolean onMenuItemSelected();
    }

    public final Provider provider;

    public ProviderEntry(Provider provider) {
        this.provider = provider;
    }
}
