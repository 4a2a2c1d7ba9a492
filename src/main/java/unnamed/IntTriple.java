package unnamed;

/**
 * Holds three ints; the constructor takes them in the order second, third, first.
 */
public final class IntTriple {
   public final int first;
   public final int second;
   public final int third;

   public IntTriple(int second, int third, int first) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
