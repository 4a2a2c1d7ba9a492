/*
 * Interface supplying a boxed Boolean value through a single get method.
 */
package unnamed;

public interface BooleanProvider {
    Boolean get();
}
