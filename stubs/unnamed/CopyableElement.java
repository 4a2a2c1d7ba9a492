// Stand-in for kotlinx.coroutines' CopyableThreadContextElement (renamed internal): a context element that a child coroutine gets a copy of (copyForChild) instead of sharing it.
package unnamed;

public interface CopyableElement extends TransformerElement {
    TransformerElement copyForChild();
}
