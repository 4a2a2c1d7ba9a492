/*
 * Declares a pair of float-to-float mappings, mapForward and mapInverse, for implementers to
 * supply.
 */
package unnamed;

public interface FloatMapper2 {
   float mapForward(float value);

   float mapInverse(float value);
}
