// Stand-in for Jetpack Compose's composition tooling lookup (renamed internal): the composer whose slot table is searched for an object.
package unnamed;

public class Cursor2 {
    public final Composer2 composer;

    public Cursor2(Composer2 composer) {
        this.composer = composer;
    }
}
