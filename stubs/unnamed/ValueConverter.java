// Stand-in for Kotlin's Function1 as a converter (renamed internal): turns one value into another; a pending conversion is one run for its effect.
package unnamed;

public interface ValueConverter {
    Object convert(Object value);
}
