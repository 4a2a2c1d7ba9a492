// Stand-in for Play services Wearable's CapabilityInfo interface (renamed internal; Wearable Data Layer not rebuilt): a capability's name and what stands behind it.
package unnamed;

import java.util.Set;

public interface CapabilityProvider {
    String getName();

    Set getCapabilities();
}
