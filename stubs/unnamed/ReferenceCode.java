// Stand-in for a library's reference code (renamed internal): one expected code that a sensor setting's hex content is matched against.
package unnamed;

public final class ReferenceCode {
    public final String value;

    public ReferenceCode(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
