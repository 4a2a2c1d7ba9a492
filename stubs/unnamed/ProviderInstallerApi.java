// Stand-in for Play services' IObjectWrapper (renamed internal): an object handed across a binder as an opaque interface.
package unnamed;

import android.os.IInterface;

public interface ProviderInstallerApi extends IInterface {
}
