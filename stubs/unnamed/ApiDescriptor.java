// Stand-in for Play services' Api (renamed internal; Play services not rebuilt): a named API with the builder of its client and the key the client is found under.
package unnamed;

public final class ApiDescriptor {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public ApiDescriptor(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    @Override
    public String toString() {
        return name;
    }
}
