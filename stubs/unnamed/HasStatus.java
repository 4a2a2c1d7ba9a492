// Stand-in for Play services' Result (renamed internal): anything that carries a Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public interface HasStatus {
    Status getStatus();
}
