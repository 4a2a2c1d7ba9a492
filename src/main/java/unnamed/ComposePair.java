/*
 * Immutable holder for two ComposeLambda2 values, both fixed at construction.
 */
package unnamed;

public final class ComposePair {
   public final ComposeLambda2 first;
   public final ComposeLambda2 second;

   public ComposePair(ComposeLambda2 first, ComposeLambda2 second) {
      this.first = first;
      this.second = second;
   }
}
