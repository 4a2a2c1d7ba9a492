// Stand-in for AndroidX Core's MenuHostHelper (renamed internal): the menu providers of a menu host, asked in turn when an item is selected.
package unnamed;

import android.view.MenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

public final class MenuHostHelper {
    /** Copy-on-write, so a provider added or removed during a dispatch does not disturb it. */
    public final CopyOnWriteArrayList<ProviderEntry> providers = new CopyOnWriteArrayList<>();

    public void addMenuProvider(ProviderEntry entry) {
        providers.add(entry);
    }

    public void removeMenuProvider(ProviderEntry entry) {
        providers.remove(entry);
    }

    /** True as soon as one provider handles the selection. */
    public boolean onMenuItemSelected(MenuItem item) {
        for (ProviderEntry entry : providers) {
            if (entry.provider.onMenuItemSelected()) {
                return true;
            }
        }
        return false;
    }
}
