/*
 * Contract for converting a value directly or through a given Transformer.
 */
package unnamed;

public interface ValueConverter2 {
    Object convert(Object value);

    Object transformWith(Transformer transformer, Object value);
}
