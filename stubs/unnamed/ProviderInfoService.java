// Stand-in for the Wearable Support Library's IProviderInfoService (renamed internal): the complication host's provider-info binder interface.
package unnamed;

import android.os.IInterface;

public interface ProviderInfoService extends IInterface {
}
