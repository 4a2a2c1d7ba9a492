// Stand-in for Jetpack Compose's Composer (renamed internal, second name of Composer2): the same composer; every composer is made as the deepest of these classes.
package unnamed;

public class ComposerHolder extends Composer2 {
    public ComposerHolder(RootComposition composition) {
        super(composition);
    }

    public ComposerHolder() {
        super();
    }
}
