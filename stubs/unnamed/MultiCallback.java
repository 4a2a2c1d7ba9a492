// Stand-in for a Compose node-walk visitor lambda (renamed internal): kind 12 visits enclosing focus scopes from the nearest out and records the first focusable one (matched, innermost), stopping there.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class MultiCallback implements ComposeLambda2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object node) {
        if (kind != 12) {
            throw new IllegalStateException("MultiCallback kind " + kind);
        }
        FocusScope scope = (FocusScope) node;
        if (!scope.focusable) {
            return Boolean.TRUE;
        }
        ((Ref.BooleanRef) first).element = true;
        ((Ref.ObjectRef) second).element = scope;
        return Boolean.FALSE;
    }
}
