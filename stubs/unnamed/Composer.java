// Stand-in for Jetpack Compose's Composer (renamed internal, third name of Composer2): the class every composer is made as, so it is a Composer2 and a ComposerHolder too.
package unnamed;

public class Composer extends ComposerHolder {
    public Composer(RootComposition composition) {
        super(composition);
    }

    public Composer() {
        super();
    }
}
