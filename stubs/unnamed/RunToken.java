// Stand-in for the token of one action of a GuardedRunner (renamed library internal): the generation it was made in.
package unnamed;

public final class RunToken {
    public final int generation;

    public RunToken(int generation) {
        this.generation = generation;
    }
}
