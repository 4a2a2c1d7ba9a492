// Stand-in for Jetpack Compose's LookaheadPassDelegate (renamed internal): a node's lookahead measure/layout; stale once its parent data changed.
package unnamed;

public class LookaheadPass {
    public boolean stale;
    public boolean measurePending;
    public boolean layoutPending;
}
