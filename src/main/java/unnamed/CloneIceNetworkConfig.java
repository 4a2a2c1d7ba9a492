/*
 * Holds an immutable rendezvous endpoint (host and port) and four boolean options. The constructor
 * rejects a host longer than 191 characters and a port outside 1 to 65535. copy builds a variant
 * from an existing instance, using bit flags to pick which values come from the original. equals,
 * hashCode and toString each cover all six fields.
 */
package unnamed;

public final class CloneIceNetworkConfig {
    public final String rendezvousHost;
    public final int rendezvousPort;
    public final boolean useTurnForStun;
    public final boolean verifyRendezvousCertificate;
    public final boolean useLocalDiscovery;
    public final boolean preferIPv4;

    public CloneIceNetworkConfig(String rendezvousHost, int rendezvousPort,
                                 boolean useTurnForStun, boolean verifyRendezvousCertificate,
                                 boolean useLocalDiscovery, boolean preferIPv4) {
        // A host of exactly 191 characters passes and 192 fails; a null host throws
        // NullPointerException here, before any field is set.
        if (rendezvousHost.length() > 191) {
            ArgumentUtils.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // The accepted range is 1 to 65535: 0 and 65536 are both rejected.
        if (1 > rendezvousPort || rendezvousPort >= 65536) {
            ArgumentUtils.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.rendezvousHost = rendezvousHost;
        this.rendezvousPort = rendezvousPort;
        this.useTurnForStun = useTurnForStun;
        this.verifyRendezvousCertificate = verifyRendezvousCertificate;
        this.useLocalDiscovery = useLocalDiscovery;
        this.preferIPv4 = preferIPv4;
    }

    /**
     * Bit 1 keeps the original host, bit 2 keeps the original port and bit 4 keeps the original
     * useTurnForStun, which is false otherwise; the other three booleans are always copied. For
     * example, flags 3 keeps the host and port and sets useTurnForStun to false.
     */
    public static CloneIceNetworkConfig copy(CloneIceNetworkConfig original, String host, int port, int flags) {
        String rendezvousHost = (flags & 1) != 0 ? original.rendezvousHost : host;
        int rendezvousPort = (flags & 2) != 0 ? original.rendezvousPort : port;
        boolean useTurnForStun = (flags & 4) != 0 ? original.useTurnForStun : false;
        boolean verifyRendezvousCertificate = original.verifyRendezvousCertificate;
        boolean useLocalDiscovery = original.useLocalDiscovery;
        boolean preferIPv4 = original.preferIPv4;
        // Forces a NullPointerException when the chosen host is null, before the constructor runs
        // its checks.
        rendezvousHost.getClass();
        return new CloneIceNetworkConfig(rendezvousHost, rendezvousPort, useTurnForStun, verifyRendezvousCertificate, useLocalDiscovery, preferIPv4);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CloneIceNetworkConfig)) return false;
        CloneIceNetworkConfig other = (CloneIceNetworkConfig) o;
        // The host is never null here, since the constructor calls length() on it.
        return rendezvousHost.equals(other.rendezvousHost)
                && rendezvousPort == other.rendezvousPort
                && useTurnForStun == other.useTurnForStun
                && verifyRendezvousCertificate == other.verifyRendezvousCertificate
                && useLocalDiscovery == other.useLocalDiscovery
                && preferIPv4 == other.preferIPv4;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order equals compares them; preferIPv4 is added last
        // without a further multiply, so equal instances give equal hashes.
        int result = rendezvousHost.hashCode() * 31;
        result = HashUtils.hashIntMix(rendezvousPort, result, 31);
        result = HashUtils.mixBoolean(result, useTurnForStun, 31);
        result = HashUtils.mixBoolean(result, verifyRendezvousCertificate, 31);
        result = HashUtils.mixBoolean(result, useLocalDiscovery, 31);
        result = Boolean.hashCode(preferIPv4) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Helpers.buildFiveParts("CloneIceNetworkConfig(rendezvousHost=", rendezvousHost, ", rendezvousPort=", rendezvousPort, ", useTurnForStun=");
        sb.append(useTurnForStun);
        sb.append(", verifyRendezvousCertificate=");
        sb.append(verifyRendezvousCertificate);
        sb.append(", useLocalDiscovery=");
        sb.append(useLocalDiscovery);
        sb.append(", preferIPv4=");
        sb.append(preferIPv4);
        sb.append(")");
        return sb.toString();
    }
}
