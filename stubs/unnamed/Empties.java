// Stand-in for androidx.collection's empty-collection singletons (renamed internal, ScatterSetKt): the shared empty scatter set.
package unnamed;

public final class Empties {
    private Empties() {}

    public static final ScatterSet map = new ScatterSet(0);
}
