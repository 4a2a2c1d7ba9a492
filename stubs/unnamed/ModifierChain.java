// Stand-in for Jetpack Compose's NodeChain (renamed internal): the modifier nodes of a layout node, from the head, and the sentinel that holds the kinds of all of them.
package unnamed;

public class ModifierChain {
    public final BaseProvider sentinel;
    public BaseProvider head;

    public ModifierChain(BaseProvider sentinel) {
        this.sentinel = sentinel;
        this.head = sentinel;
    }
}
