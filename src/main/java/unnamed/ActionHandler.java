/*
 * Abstract callback type whose subclasses implement apply to act on one EntryNode.
 */
package unnamed;

public abstract class ActionHandler {

    public abstract void apply(EntryNode entry);
}
