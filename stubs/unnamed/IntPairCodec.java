// Stand-in for WorkManager's NetworkRequestCompat factory (renamed internal): the network request that a work's stored capabilities and transports describe.
package unnamed;

import android.net.NetworkRequest;
import android.os.Build;

public final class IntPairCodec {
    private IntPairCodec() {
    }

    /** The request with these capabilities and transport types; none before API 28. */
    public static FlaggedPacketList fromArrays(int[] capabilities, int[] transports) {
        if (Build.VERSION.SDK_INT < 28) {
            return new FlaggedPacketList(null);
        }
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                // A capability this platform does not know is left out.
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new FlaggedPacketList(builder.build());
    }
}
