// Stand-in for the Wearable Support Library's provider-changed callback binder (renamed internal).
package unnamed;

import android.os.IInterface;

public interface ProviderCallback extends IInterface {
}
