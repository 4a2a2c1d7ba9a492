/*
 * Describes a pointer-input modifier by a key, an optional second value and an event handler.
 * create builds a new node from these three values, and update copies them into an existing node.
 * Equality and hashing use the same three values, and the handler is compared by identity.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputElement extends BaseState {
    public final Object key;
    public final Object parent;
    public final PointerInputEventHandler handler;

    /**
     * Bit value 2 in flags means the owner argument was omitted, and it is replaced by null.
     */
    public PointerInputElement(Object key, Object owner, PointerInputEventHandler pointerInputEventHandler, int flags) {
        owner = (flags & 2) != 0 ? null : owner;
        this.key = key;
        this.parent = owner;
        this.handler = pointerInputEventHandler;
    }

    @Override
    public final BaseProvider create() {
        return new PointerInputNode(this.key, this.parent, this.handler);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputElement)) {
            return false;
        }
        PointerInputElement pointerInputElement = (PointerInputElement) obj;
        // key must be non-null, because equals and hashCode call its methods directly.
        return this.key.equals(pointerInputElement.key) && ObjectsUtil.areEqual(this.parent, pointerInputElement.parent) && this.handler == pointerInputElement.handler;
    }

    @Override
    public final void update(BaseProvider node) {
        PointerInputNode pointerInputNode = (PointerInputNode) node;
        Object obj = pointerInputNode.key;
        Object obj2 = this.key;
        // The running job is cancelled when the key, the second value or the handler's class
        // changed. A new handler instance of the same class is swapped in without cancelling.
        boolean z = !ObjectsUtil.areEqual(obj, obj2);
        pointerInputNode.key = obj2;
        Object obj3 = this.parent;
        if (!ObjectsUtil.areEqual(pointerInputNode.data, obj3)) {
            z = true;
        }
        pointerInputNode.data = obj3;
        Class cls = pointerInputNode.pointerHandlerNode.getClass();
        PointerInputEventHandler pointerInputEventHandler = this.handler;
        if (cls != pointerInputEventHandler.getClass()) {
            z = true;
        }
        if (z) {
            pointerInputNode.cancelJob();
        }
        pointerInputNode.pointerHandlerNode = pointerInputEventHandler;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Object obj = this.parent;
        return this.handler.hashCode() + ((((hashCode + (obj != null ? obj.hashCode() : 0)) * 31) + 0) * 31);
    }
}
