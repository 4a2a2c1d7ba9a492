// Stand-in for Play services' BaseGmsClient service access (renamed internal): the connected service's interface.
package unnamed;

import android.os.IInterface;

public interface BinderClient {
    IInterface getService();
}
