// Stand-in for AndroidX core's FontRequest (renamed internal): a downloadable font asked of a font provider by authority, package and query, with the certificates the provider must be signed with; its id names it in caches.
package unnamed;

import java.util.List;

public final class FontProviderRequest {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    /** For each signing certificate set the provider may have, the certificates' bytes. */
    public final List<List<byte[]>> certificates;
    public final String id;

    public FontProviderRequest(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        this.id = providerAuthority + "-" + providerPackage + "-" + query;
    }
}
