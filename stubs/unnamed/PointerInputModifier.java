// Stand-in for Compose's SuspendPointerInputElement (renamed internal): Modifier.pointerInput holding the block run with each pointer event.
package unnamed;

public final class PointerInputModifier implements StateEmitter {
    public final ComposeLambda2 block;

    public PointerInputModifier(ComposeLambda2 block) {
        this.block = block;
    }
}
