/*
 * Singleton function reference that takes no arguments and returns the result of the native
 * Natives.targethigh call.
 */
package unnamed;

import tk.gardetor.Natives;

public final class NativeTargetHighFunction extends ComplicationInflaterBase implements ColorList {
    /**
     * Arity 0 and the signature targethigh()F describe a method with no arguments that returns a
     * float.
     */
    public static final NativeTargetHighFunction INSTANCE = new NativeTargetHighFunction(0, Natives.class, "targethigh", "targethigh()F", 0);

    @Override
    public final Object invoke() {
        return Natives.targethigh();
    }

    public NativeTargetHighFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
