// Stand-in for Jetpack Compose's snapshot-flow manager base (renamed internal): what runs a block and watches the snapshot state it reads; kind tells the manager apart.
package unnamed;

public abstract class RecomposerBase {
    public final int kind;

    public RecomposerBase(int kind) {
        this.kind = kind;
    }
}
