// Stand-in for kotlinx.coroutines' ScopeCoroutine (renamed internal): the job of a coroutineScope/flow block, a child whose emissions count as its parent's.
package unnamed;

public class ChildNode extends CancellableJob {
    public ChildNode(CancellableJob parent) {
        super(parent);
    }
}
