package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tk.gardetor.Applic;

/** The alarm settings: an alert never saved has SettingsFactory's defaults; a saved change is what is read back. */
@RunWith(RobolectricTestRunner.class)
public class AlertStoreTest {
    @Test
    public void savedSettingsAreReadBackFromThePreferences() {
        AlertStore store = AlertStore.INSTANCE;
        store.beginUpdate();
        AlertConfig defaults = store.getConfig(AlertType.HIGH);
        assertEquals(SettingsFactory.createSettings(AlertType.HIGH, Applic.unit == 1), defaults);
        // Only the threshold changes: every other mask bit keeps the stored value.
        AlertConfig changed = AlertConfig.copyWith(defaults, false, 12.5f, null, null, null, null, null, null, null, null, null,
                null, false, null, false, false, null, false, null, false, false, 0, 0, 0, null, null, null, null, false, false,
                0, 0, null, -5, 3);
        store.saveConfig(changed);
        store.beginUpdate();
        AlertConfig read = store.getConfig(AlertType.HIGH);
        assertEquals(changed, read);
        assertEquals(12.5f, read.threshold, 0f);
        assertEquals(defaults.enabled, read.enabled);
        assertFalse(read.equals(defaults));
    }
}
