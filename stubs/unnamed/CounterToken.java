// Stand-in for the token of one use of a PackedCounter (renamed library internal): the generation it was taken in.
package unnamed;

public final class CounterToken {
    public final int generation;

    public CounterToken(int generation) {
        this.generation = generation;
    }
}
