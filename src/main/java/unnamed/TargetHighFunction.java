/*
 * Zero-argument function object whose invoke calls the native targethigh() and boxes its float
 * result. INSTANCE is the shared copy.
 */
package unnamed;

import tk.gardetor.Natives;

public final class TargetHighFunction extends ComplicationInflaterBase implements ColorList {
    public static final TargetHighFunction INSTANCE = new TargetHighFunction(0, Natives.class, "targethigh", "targethigh()F", 0);

    public TargetHighFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(Natives.targethigh());
    }
}
